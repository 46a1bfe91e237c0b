package br.com.fensavo.applications.msgminislots.android;


public final class R {
    public static final class anim {
        public static final int bonus=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int box_aposta=0x7f020001;
        public static final int box_bottom=0x7f020002;
        public static final int box_premio=0x7f020003;
        public static final int bt_iniciar=0x7f020004;
        public static final int bt_jogar=0x7f020005;
        public static final int bt_jogar_disabled=0x7f020006;
        public static final int btmais=0x7f020007;
        public static final int btmais_disabled=0x7f020008;
        public static final int btmenos=0x7f020009;
        public static final int btmenos_disabled=0x7f02000a;
        public static final int fr_any=0x7f02000b;
        public static final int fr_cereja=0x7f02000c;
        public static final int fr_estrela=0x7f02000d;
        public static final int fr_laranja=0x7f02000e;
        public static final int fr_limao=0x7f02000f;
        public static final int fr_melancia=0x7f020010;
        public static final int fr_morango=0x7f020011;
        public static final int fruit_1=0x7f020012;
        public static final int fruit_10=0x7f020013;
        public static final int fruit_11=0x7f020014;
        public static final int fruit_12=0x7f020015;
        public static final int fruit_2=0x7f020016;
        public static final int fruit_3=0x7f020017;
        public static final int fruit_4=0x7f020018;
        public static final int fruit_5=0x7f020019;
        public static final int fruit_6=0x7f02001a;
        public static final int fruit_7=0x7f02001b;
        public static final int fruit_8=0x7f02001c;
        public static final int fruit_9=0x7f02001d;
        public static final int gradient_bottom=0x7f02001e;
        public static final int icon=0x7f02001f;
        public static final int logo_minislots=0x7f020020;
        public static final int mute_off=0x7f020021;
        public static final int mute_on=0x7f020022;
        public static final int pay_box=0x7f020023;
        public static final int roler=0x7f020024;
        public static final int roler_white=0x7f020025;
    }
    public static final class id {
        public static final int ImageView01=0x7f07002a;
        public static final int ImageView02=0x7f070000;
        public static final int ImageView03=0x7f07002f;
        public static final int ImageView04=0x7f07002e;
        public static final int ImageView05=0x7f070030;
        public static final int ImageView06=0x7f070035;
        public static final int ImageView07=0x7f070034;
        public static final int ImageView08=0x7f070036;
        public static final int ImageView09=0x7f07003b;
        public static final int ImageView10=0x7f07003a;
        public static final int ImageView11=0x7f07003c;
        public static final int ImageView12=0x7f070041;
        public static final int ImageView13=0x7f070040;
        public static final int ImageView14=0x7f070042;
        public static final int ImageView15=0x7f070048;
        public static final int ImageView16=0x7f070047;
        public static final int ImageView17=0x7f070046;
        public static final int ImageView18=0x7f070026;
        public static final int ImageView19=0x7f070025;
        public static final int ImageView20=0x7f070027;
        public static final int ImageView21=0x7f07004d;
        public static final int ImageView22=0x7f07004c;
        public static final int ImageView23=0x7f07004e;
        public static final int LinearLayout1=0x7f070004;
        public static final int RelativeLayout01=0x7f07002d;
        public static final int RelativeLayout02=0x7f070033;
        public static final int RelativeLayout03=0x7f070039;
        public static final int RelativeLayout04=0x7f07003f;
        public static final int RelativeLayout05=0x7f070045;
        public static final int RelativeLayout06=0x7f070024;
        public static final int RelativeLayout07=0x7f07004b;
        public static final int RelativeLayout1=0x7f070017;
        public static final int TableLayout1=0x7f070021;
        public static final int TableRow01=0x7f070023;
        public static final int TableRow02=0x7f07004a;
        public static final int TextView01=0x7f070031;
        public static final int TextView02=0x7f070037;
        public static final int TextView03=0x7f07003d;
        public static final int TextView04=0x7f070043;
        public static final int TextView05=0x7f070049;
        public static final int TextView06=0x7f070028;
        public static final int TextView07=0x7f07004f;
        public static final int adView=0x7f070009;
        public static final int btMais=0x7f070018;
        public static final int btMenos=0x7f070019;
        public static final int btMute=0x7f07001a;
        public static final int imageView1=0x7f07001d;
        public static final int incButtons=0x7f070011;
        public static final int incPayBox=0x7f070007;
        public static final int incRoler=0x7f07000b;
        public static final int include1=0x7f070005;
        public static final int include2=0x7f07001b;
        public static final int include3=0x7f07001c;
        public static final int ivJogar=0x7f070016;
        public static final int ivPagar=0x7f07000e;
        public static final int ivPremio=0x7f070013;
        public static final int ivRole1=0x7f070001;
        public static final int ivRole2=0x7f070002;
        public static final int ivRole3=0x7f070003;
        public static final int lblAposta=0x7f07000f;
        public static final int lblBonus=0x7f07001f;
        public static final int lblCash=0x7f070020;
        public static final int lblLabelAposta=0x7f070010;
        public static final int lblLabelPremio=0x7f070015;
        public static final int lblPremio=0x7f070014;
        public static final int linearLayout1=0x7f07000c;
        public static final int llAdMob=0x7f070008;
        public static final int llRedLine=0x7f07001e;
        public static final int relativeLayout1=0x7f070006;
        public static final int relativeLayout2=0x7f07000a;
        public static final int rlPagar=0x7f07000d;
        public static final int rlPremio=0x7f070012;
        public static final int tableLayout2=0x7f070022;
        public static final int tableRow1=0x7f070029;
        public static final int tableRow2=0x7f07002c;
        public static final int tableRow3=0x7f070032;
        public static final int tableRow4=0x7f070038;
        public static final int tableRow5=0x7f07003e;
        public static final int tableRow6=0x7f070044;
        public static final int textView1=0x7f07002b;
    }
    public static final class layout {
        public static final int fruit_layout_1=0x7f030000;
        public static final int fruit_layout_2=0x7f030001;
        public static final int fruit_layout_3=0x7f030002;
        public static final int main=0x7f030003;
        public static final int panel_bottom=0x7f030004;
        public static final int panel_right=0x7f030005;
        public static final int panel_roler=0x7f030006;
        public static final int pay_box=0x7f030007;
        public static final int pay_table=0x7f030008;
    }
    public static final class raw {
        public static final int reel=0x7f050000;
        public static final int stop=0x7f050001;
        public static final int win=0x7f050002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int lbl_label_aposta=0x7f060001;
        public static final int lbl_label_jogar=0x7f060003;
        public static final int lbl_label_premio=0x7f060002;
        public static final int lbl_sobre_sobre=0x7f060007;
        public static final int lbl_sobre_versao=0x7f060008;
        public static final int menu_sair=0x7f060006;
        public static final int menu_sobre=0x7f060005;
        public static final int menu_tabela_pagamento=0x7f060004;
    }
}
