package com.oblelor.ae;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int fadeinlist=0x7f040001;
        public static final int mainfadein=0x7f040002;
        public static final int mainfadeout=0x7f040003;
        public static final int popslide_in_right=0x7f040004;
        public static final int popslide_out_left=0x7f040005;
        public static final int slide_in_right=0x7f040006;
        public static final int slide_out_left=0x7f040007;
        public static final int splashfadeout=0x7f040008;
        public static final int translate=0x7f040009;
    }
    public static final class animator {
        public static final int fragment_slide_left_enter=0x7f050000;
        public static final int fragment_slide_left_exit=0x7f050001;
        public static final int fragment_slide_right_enter=0x7f050002;
        public static final int fragment_slide_right_exit=0x7f050003;
    }
    public static final class attr {
        /**  SlidingMenu Attributes 
         */
        public static final int aboveTouchMode=0x7f010004;
        public static final int anr=0x7f01000f;
        public static final int behindFadeDegree=0x7f010009;
        public static final int behindFadeEnabled=0x7f010008;
        public static final int behindOffset=0x7f010002;
        public static final int behindScrollScale=0x7f010003;
        public static final int behindTouchMode=0x7f010005;
        public static final int imageHeight=0x7f010011;
        public static final int imageReflectionRatio=0x7f010014;
        public static final int imageWidth=0x7f010010;
        public static final int legend=0x7f01000e;
        public static final int radius=0x7f01000d;
        public static final int reflectionGap=0x7f010013;
        public static final int shadowDrawable=0x7f010006;
        public static final int shadowWidth=0x7f010007;
        /** Real Common Atributes 
         */
        public static final int text=0x7f01000a;
        public static final int textColor=0x7f01000b;
        public static final int textSize=0x7f01000c;
        public static final int viewAbove=0x7f010000;
        public static final int viewBehind=0x7f010001;
        /**  CoverFlow Attributes 
         */
        public static final int withReflection=0x7f010012;
    }
    public static final class color {
        public static final int holo_blue_bright=0x7f070000;
    }
    public static final class dimen {
        public static final int actionbar_home_width=0x7f080005;
        public static final int actionbar_home_width2=0x7f080006;
        public static final int list_padding=0x7f080007;
        public static final int menu_header_line=0x7f080002;
        public static final int menu_header_padding_top=0x7f080001;
        public static final int menu_icon_side=0x7f080003;
        public static final int menu_item_padding=0x7f080000;
        public static final int push_top=0x7f08000b;
        public static final int resourcelength=0x7f080004;
        public static final int shadow_width=0x7f080008;
        public static final int shadow_width2=0x7f080009;
        public static final int shadow_width3=0x7f08000a;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int backbt=0x7f020001;
        public static final int backbutton=0x7f020002;
        public static final int background=0x7f020003;
        public static final int bgchampionship=0x7f020004;
        public static final int bgsocial=0x7f020005;
        public static final int bio=0x7f020006;
        public static final int biograph=0x7f020007;
        public static final int blankshade=0x7f020008;
        public static final int championshipbackground=0x7f020009;
        public static final int championships=0x7f02000a;
        public static final int championshipselected=0x7f02000b;
        public static final int clip=0x7f02000c;
        public static final int closedetail=0x7f02000d;
        public static final int customshape=0x7f02000e;
        public static final int defaultshadow=0x7f02000f;
        public static final int facebookicon=0x7f020010;
        public static final int fadein=0x7f020011;
        public static final int googleicon=0x7f020012;
        public static final int gridbutton=0x7f020013;
        public static final int halfmenu=0x7f020014;
        public static final int halfmenuhalf=0x7f020015;
        public static final int header_background=0x7f020016;
        public static final int history=0x7f020017;
        public static final int historybg=0x7f020018;
        public static final int historynew=0x7f020019;
        public static final int homescreenbg=0x7f02001a;
        public static final int hqdefault=0x7f02001b;
        public static final int ic_empty=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int icon_biography=0x7f02001e;
        public static final int icon_blog=0x7f02001f;
        public static final int icon_championship=0x7f020020;
        public static final int icon_google=0x7f020021;
        public static final int icon_history=0x7f020022;
        public static final int icon_media=0x7f020023;
        public static final int icon_news=0x7f020024;
        public static final int icon_pictures=0x7f020025;
        public static final int icon_poetry=0x7f020026;
        public static final int icon_social=0x7f020027;
        public static final int icon_twitter=0x7f020028;
        public static final int icon_youtube=0x7f020029;
        public static final int image=0x7f02002a;
        public static final int lefthalf=0x7f02002b;
        public static final int line=0x7f02002c;
        public static final int links=0x7f02002d;
        public static final int list_section_divider_holo_custom=0x7f02002e;
        public static final int listbutton=0x7f02002f;
        public static final int logo=0x7f020030;
        public static final int mainpicbg=0x7f020031;
        public static final int menubg=0x7f020032;
        public static final int menuhalf=0x7f020033;
        public static final int menuiconleft=0x7f020034;
        public static final int menuiconright=0x7f020035;
        public static final int menuleft=0x7f020036;
        public static final int menuright=0x7f020037;
        public static final int menuscreen=0x7f020038;
        public static final int menuseperator=0x7f020039;
        public static final int merger=0x7f02003a;
        public static final int navbar=0x7f02003b;
        public static final int news=0x7f02003c;
        public static final int news_background=0x7f02003d;
        public static final int newsbgstrip=0x7f02003e;
        public static final int newsline=0x7f02003f;
        public static final int newsplaceholder=0x7f020040;
        public static final int newsrowbg=0x7f020041;
        public static final int otherhalfmenu=0x7f020042;
        public static final int page_background=0x7f020043;
        public static final int picframe=0x7f020044;
        public static final int play=0x7f020045;
        public static final int poemaudio=0x7f020046;
        public static final int poemaudiodisabled=0x7f020047;
        public static final int poempause=0x7f020048;
        public static final int poemrowstrip=0x7f020049;
        public static final int poemsong=0x7f02004a;
        public static final int poemsongdisabled=0x7f02004b;
        public static final int poetry=0x7f02004c;
        public static final int poetrybg=0x7f02004d;
        public static final int readmore=0x7f02004e;
        public static final int repeate=0x7f02004f;
        public static final int repeatrealpoem=0x7f020050;
        public static final int search=0x7f020051;
        public static final int searchtextbutton=0x7f020052;
        public static final int shadow=0x7f020053;
        public static final int sharebt=0x7f020054;
        public static final int sharebutton=0x7f020055;
        public static final int slidermenubackg=0x7f020056;
        public static final int slidermenubg=0x7f020057;
        public static final int sliderowbg=0x7f020058;
        public static final int smallhalf=0x7f020059;
        public static final int songpause=0x7f02005a;
        public static final int splash=0x7f02005b;
        public static final int splashscreen=0x7f02005c;
        public static final int strip=0x7f02005d;
        public static final int strip2=0x7f02005e;
        public static final int textfield=0x7f02005f;
        public static final int topimagenewsdetail=0x7f020060;
        public static final int topnewsdetail=0x7f020061;
        public static final int twittericon=0x7f020062;
        public static final int video=0x7f020063;
        public static final int vidplaceholder=0x7f020064;
        public static final int youtubeicon=0x7f020065;
    }
    public static final class id {
        public static final int GridViewpicsdetail=0x7f060037;
        public static final int biographer=0x7f060005;
        public static final int button1=0x7f06000b;
        public static final int button1social=0x7f06006b;
        public static final int button2=0x7f06000c;
        public static final int button2social=0x7f06006c;
        public static final int button3=0x7f06000d;
        public static final int button3social=0x7f06006d;
        public static final int button4=0x7f06000e;
        public static final int button4social=0x7f06006e;
        public static final int button5=0x7f06000f;
        public static final int button6=0x7f060010;
        public static final int buttonA=0x7f060017;
        public static final int buttonB=0x7f060018;
        public static final int buttonpoem=0x7f060059;
        public static final int buttonsong=0x7f060058;
        public static final int buttontoggle=0x7f060043;
        public static final int coverflow=0x7f060038;
        public static final int coverflowReflect=0x7f060039;
        public static final int doSomething1=0x7f060046;
        public static final int doSomething2=0x7f060047;
        public static final int doSomething3=0x7f060048;
        public static final int doSomething4=0x7f060049;
        public static final int drop=0x7f060004;
        public static final int dummy=0x7f060051;
        public static final int dummy2=0x7f06003e;
        public static final int dummy3=0x7f060073;
        public static final int editPoemsearch=0x7f060041;
        public static final int expandable=0x7f060016;
        public static final int expandable_toggle_button=0x7f060015;
        public static final int fullscreen=0x7f060001;
        public static final int gridViewPics=0x7f060033;
        public static final int homemenu=0x7f06001d;
        public static final int homescreenbg=0x7f060021;
        public static final int imageButtonSearch=0x7f060040;
        public static final int imageCover1=0x7f060011;
        public static final int imageView1=0x7f060008;
        public static final int imageViewarrownews=0x7f06004d;
        public static final int imageViewpicframe=0x7f060053;
        public static final int imageViewpicpin=0x7f060055;
        public static final int imageViewpoemsearch=0x7f06003b;
        public static final int imagedetailfull=0x7f06002e;
        public static final int imagedetailfullimage=0x7f060028;
        public static final int imagedetailnewlower=0x7f06002f;
        public static final int imagedetailnewstop=0x7f060027;
        public static final int imagedetailtitle=0x7f06002b;
        public static final int imagedetailtopbeforedetail=0x7f060029;
        public static final int imagehome=0x7f060022;
        public static final int imagepubdate=0x7f06002c;
        public static final int imagesplasher=0x7f060070;
        public static final int item=0x7f060013;
        public static final int latestfinalbackbutton=0x7f060019;
        public static final int latestnewbuttondetail=0x7f060030;
        public static final int latestnews=0x7f060023;
        public static final int latestnewsdetail=0x7f060026;
        public static final int latestnewslist=0x7f060024;
        public static final int latestpicsbuttondetail=0x7f060035;
        public static final int latestpicshare=0x7f06001a;
        public static final int latestpicswitch=0x7f060036;
        public static final int latestpictures=0x7f060032;
        public static final int latestpoemrelative=0x7f06003c;
        public static final int latestpoems=0x7f06003a;
        public static final int latestpoemsbuttondetail=0x7f060062;
        public static final int latestpoemsdetail=0x7f060057;
        public static final int latestpoemslist=0x7f06003d;
        public static final int latestrelative=0x7f06002a;
        public static final int latestvideoslist=0x7f060071;
        public static final int listViewer1=0x7f06001e;
        public static final int listhome=0x7f060042;
        public static final int mainmenuid=0x7f06004b;
        public static final int mainpoemdetaillayout=0x7f06005a;
        public static final int mainpoemdetaillayoutscroll=0x7f06005b;
        public static final int mainpoemseekbar=0x7f06005e;
        public static final int margin=0x7f060000;
        public static final int menu_settings=0x7f060078;
        public static final int navbar=0x7f060006;
        public static final int navtitle=0x7f060007;
        public static final int newsdivider=0x7f06002d;
        public static final int newsrowid=0x7f06004c;
        public static final int none=0x7f060002;
        public static final int pager=0x7f06001b;
        public static final int picsrowid=0x7f060052;
        public static final int poemdetailfull=0x7f06005d;
        public static final int poemdetailtitle=0x7f06005c;
        public static final int progressBardetailnews=0x7f060031;
        public static final int progressBarnews=0x7f060025;
        public static final int progressBarpics=0x7f06001c;
        public static final int progressBarpoems=0x7f06003f;
        public static final int progressBarvideos=0x7f060072;
        public static final int progressPicsnews=0x7f060034;
        public static final int row_icon=0x7f06004e;
        public static final int row_icon_secondary=0x7f060066;
        public static final int row_picgrid=0x7f060054;
        public static final int row_picgriddetail=0x7f060012;
        public static final int row_title=0x7f060064;
        public static final int row_title_secondary=0x7f060065;
        public static final int row_vidicon=0x7f060074;
        public static final int row_vidplaydummy=0x7f060075;
        public static final int scrollView1=0x7f060009;
        public static final int seekBarAudio=0x7f060061;
        public static final int slidingmenulayout=0x7f060068;
        public static final int slidingmenumain=0x7f060067;
        public static final int slidingmenurowicon=0x7f060069;
        public static final int slidingmenurowtitle=0x7f06006a;
        public static final int splasher=0x7f06006f;
        public static final int text=0x7f060014;
        public static final int textView1=0x7f060020;
        public static final int textViewNewsTitle=0x7f06004f;
        public static final int textViewNewspublishdate=0x7f060050;
        public static final int textViewPoemsTitle=0x7f060063;
        public static final int textViewVideoTitle=0x7f060076;
        public static final int textViewVideospublishdate=0x7f060077;
        public static final int textViewbiograph=0x7f06000a;
        public static final int textViewhistory=0x7f06001f;
        public static final int textViewpicsTitle=0x7f060056;
        public static final int thumbnail=0x7f060003;
        public static final int timeprogress=0x7f060060;
        public static final int timestart=0x7f06005f;
        public static final int title=0x7f060044;
        public static final int toolbar=0x7f060045;
        public static final int udiniList=0x7f06004a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int biograph=0x7f030001;
        public static final int champ=0x7f030002;
        public static final int cover=0x7f030003;
        public static final int deatilspage=0x7f030004;
        public static final int detailpicsgridrow=0x7f030005;
        public static final int expandable_list_item=0x7f030006;
        public static final int finalpic=0x7f030007;
        public static final int fragmenttestlist=0x7f030008;
        public static final int history=0x7f030009;
        public static final int homemenu=0x7f03000a;
        public static final int homescreen=0x7f03000b;
        public static final int latestnews=0x7f03000c;
        public static final int latestnewsdetail=0x7f03000d;
        public static final int latestpics=0x7f03000e;
        public static final int latestpicsdetail=0x7f03000f;
        public static final int latestpoems=0x7f030010;
        public static final int list=0x7f030011;
        public static final int list_item=0x7f030012;
        public static final int main=0x7f030013;
        public static final int mainmenu=0x7f030014;
        public static final int newslist=0x7f030015;
        public static final int newsrow=0x7f030016;
        public static final int picsmainrow=0x7f030017;
        public static final int poemsdetail=0x7f030018;
        public static final int poemsrow=0x7f030019;
        public static final int row=0x7f03001a;
        public static final int rowmenu=0x7f03001b;
        public static final int shadow=0x7f03001c;
        public static final int slidingmenumain=0x7f03001d;
        public static final int slidingmenumainlist=0x7f03001e;
        public static final int slidingmenurow=0x7f03001f;
        public static final int social=0x7f030020;
        public static final int splash=0x7f030021;
        public static final int testrow=0x7f030022;
        public static final int videos=0x7f030023;
        public static final int vidsrow=0x7f030024;
    }
    public static final class menu {
        public static final int activity_main=0x7f0b0000;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int hello_world=0x7f090001;
        public static final int menu_settings=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int AudioFileInfoOverlayText=0x7f0a0002;
    }
    public static final class styleable {
        /**  SlidingMenu Attributes 
         */
        public static final int[] SlidingMenu={0x7f010000,0x7f010001,0x7f010002,0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009};
        public static final int SlidingMenu_viewAbove=0;
        public static final int SlidingMenu_viewBehind=1;
        public static final int SlidingMenu_behindOffset=2;
        public static final int SlidingMenu_behindScrollScale=3;
        public static final int SlidingMenu_behindTouchMode=5;
        public static final int SlidingMenu_aboveTouchMode=4;
        public static final int SlidingMenu_behindFadeEnabled=8;
        public static final int SlidingMenu_behindFadeDegree=9;
        public static final int SlidingMenu_shadowDrawable=6;
        public static final int SlidingMenu_shadowWidth=7;
        /**  Real Common Atributes 
         */
        public static final int[] LabelView={0x7f01000a,0x7f01000b,0x7f01000c};
        public static final int LabelView_text=0;
        public static final int LabelView_textColor=1;
        public static final int LabelView_textSize=2;
        public static final int[] DraggableDot={0x7f01000d,0x7f01000e,0x7f01000f};
        public static final int DraggableDot_radius=0;
        public static final int DraggableDot_legend=1;
        public static final int DraggableDot_anr=2;
        /**  CoverFlow Attributes 
         */
        public static final int[] CoverFlow={0x7f010010,0x7f010011,0x7f010012,0x7f010013,0x7f010014};
        public static final int CoverFlow_imageWidth=0;
        public static final int CoverFlow_imageHeight=1;
        public static final int CoverFlow_withReflection=2;
        public static final int CoverFlow_reflectionGap=3;
        public static final int CoverFlow_imageReflectionRatio=4;
        public static final int[] FragmentArguments={
            0x01010001
        };
        public static final int FragmentArguments_android_label=0;
        public static final int[] Gallery1={
            0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground=0;
        public static final int[] TogglePrefAttrs={
            0x01010094
        };
        public static final int TogglePrefAttrs_android_preferenceLayoutChild=0;
    };
};
