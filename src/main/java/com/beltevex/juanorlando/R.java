package com.beltevex.juanorlando;

public final class R {
    public static final class array {
        public static final int departamentos_array=0x7f060000;
        public static final int frases_postales=0x7f060002;
        public static final int imagenes_postales=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int letra_postal=0x7f040001;
        public static final int noticia_destacada=0x7f040000;
    }
    public static final class drawable {
        public static final int bk_cabecera=0x7f020000;
        public static final int bk_calendario=0x7f020001;
        public static final int bk_web=0x7f020002;
        public static final int boton_crear_postal=0x7f020003;
        public static final int cabecera_foto=0x7f020004;
        public static final int flecha_left=0x7f020005;
        public static final int flecha_right=0x7f020006;
        public static final int gt_postal_base=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int imagen1=0x7f020009;
        public static final int imagen10=0x7f02000a;
        public static final int imagen11=0x7f02000b;
        public static final int imagen12=0x7f02000c;
        public static final int imagen13=0x7f02000d;
        public static final int imagen14=0x7f02000e;
        public static final int imagen15=0x7f02000f;
        public static final int imagen16=0x7f020010;
        public static final int imagen17=0x7f020011;
        public static final int imagen18=0x7f020012;
        public static final int imagen19=0x7f020013;
        public static final int imagen2=0x7f020014;
        public static final int imagen20=0x7f020015;
        public static final int imagen3=0x7f020016;
        public static final int imagen4=0x7f020017;
        public static final int imagen5=0x7f020018;
        public static final int imagen6=0x7f020019;
        public static final int imagen7=0x7f02001a;
        public static final int imagen8=0x7f02001b;
        public static final int imagen9=0x7f02001c;
        public static final int listview_rounded=0x7f02001d;
        public static final int menu_bio=0x7f02001e;
        public static final int menu_calendario=0x7f02001f;
        public static final int menu_departamentos=0x7f020020;
        public static final int menu_noticias=0x7f020021;
        public static final int menu_postales=0x7f020022;
        public static final int menu_web=0x7f020023;
        public static final int prueba_cabecera=0x7f020024;
        public static final int splash=0x7f020025;
        public static final int stub=0x7f020026;
        public static final int video_image=0x7f020027;
    }
    public static final class id {
        public static final int bkCalendario=0x7f090008;
        public static final int btn_acceder=0x7f090027;
        public static final int btn_crear=0x7f090016;
        public static final int departamento=0x7f09000f;
        public static final int descripcion=0x7f090021;
        public static final int dia=0x7f09000a;
        public static final int explicacionDepartamento=0x7f090018;
        public static final int imageActualidad=0x7f09001b;
        public static final int imageNoticia=0x7f09001f;
        public static final int imageView1=0x7f090014;
        public static final int imageView2=0x7f090015;
        public static final int imageView3=0x7f090011;
        public static final int imageView4=0x7f090012;
        public static final int imagenBio=0x7f090002;
        public static final int listEventos=0x7f090005;
        public static final int listNoticias=0x7f09001c;
        public static final int listadoDepartamentos=0x7f090019;
        public static final int location=0x7f09000b;
        public static final int menu_bio=0x7f09002b;
        public static final int menu_departamento=0x7f09002d;
        public static final int menu_eventos=0x7f09002a;
        public static final int menu_noticias=0x7f090029;
        public static final int menu_postales=0x7f09002c;
        public static final int menu_web=0x7f09002e;
        public static final int mes=0x7f090009;
        public static final int pantallaHome=0x7f09000d;
        public static final int scrollView1=0x7f090001;
        public static final int splash=0x7f090024;
        public static final int tableLayout=0x7f090025;
        public static final int tableLayout1=0x7f090007;
        public static final int textBio=0x7f090003;
        public static final int textCalendario=0x7f09000c;
        public static final int textWeb=0x7f090026;
        public static final int textWebUrl=0x7f090028;
        public static final int thumb=0x7f090023;
        public static final int title=0x7f090022;
        public static final int titleEvento=0x7f09000e;
        public static final int tittleActualidad=0x7f09001a;
        public static final int tittleBiografia=0x7f090000;
        public static final int tittleCalendario=0x7f090004;
        public static final int tittleCalendarioDetail=0x7f090006;
        public static final int tittleDepartamento=0x7f090017;
        public static final int tittleNoticia=0x7f09001e;
        public static final int tittleNoticiaDetail=0x7f09001d;
        public static final int viewPagerId=0x7f090010;
        public static final int viewPagerIdText=0x7f090013;
        public static final int webView1=0x7f090020;
    }
    public static final class layout {
        public static final int biografia=0x7f030000;
        public static final int calendario=0x7f030001;
        public static final int calendario_detail=0x7f030002;
        public static final int calendario_list_element=0x7f030003;
        public static final int crear_postal=0x7f030004;
        public static final int departamento_select=0x7f030005;
        public static final int home=0x7f030006;
        public static final int noticia_detail=0x7f030007;
        public static final int noticia_list_element=0x7f030008;
        public static final int simple_list_item_check_white=0x7f030009;
        public static final int splash=0x7f03000a;
        public static final int web=0x7f03000b;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int bio=0x7f050003;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int tituloCabecera=0x7f070002;
        public static final int tituloNoticia=0x7f070003;
    }
}
