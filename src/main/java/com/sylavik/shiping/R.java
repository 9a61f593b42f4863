package com.sylavik.shiping;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int cream = 0x7f060030;
        public static int dark_yellow = 0x7f060031;
        public static int green = 0x7f060060;
        public static int grey = 0x7f060061;
        public static int ip_color = 0x7f060064;
        public static int light_green = 0x7f060065;
        public static int light_grey = 0x7f060066;
        public static int light_ip_color = 0x7f060067;
        public static int light_orange = 0x7f060068;
        public static int light_white = 0x7f060069;
        public static int orange = 0x7f0602fa;
        public static int purple_200 = 0x7f060303;
        public static int purple_500 = 0x7f060304;
        public static int purple_700 = 0x7f060305;
        public static int red = 0x7f060306;
        public static int teal_200 = 0x7f060313;
        public static int teal_700 = 0x7f060314;
        public static int textColor = 0x7f060315;
        public static int white = 0x7f06031a;
        public static int white_translucent = 0x7f06031b;
        public static int yellow = 0x7f06031c;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_corner_radius = 0x7f070052;
        public static int button_height_capture = 0x7f070053;
        public static int button_height_small = 0x7f070054;
        public static int button_width_capture = 0x7f070055;
        public static int button_width_small = 0x7f070056;
        public static int card_corner_radius = 0x7f070057;
        public static int card_elevation_default = 0x7f070058;
        public static int card_elevation_high = 0x7f070059;
        public static int card_height_photos = 0x7f07005a;
        public static int fab_margin = 0x7f070099;
        public static int icon_size_medium = 0x7f0700a4;
        public static int spacing_extra_large = 0x7f070327;
        public static int spacing_extra_small = 0x7f070328;
        public static int spacing_large = 0x7f070329;
        public static int spacing_medium = 0x7f07032a;
        public static int spacing_small = 0x7f07032b;
        public static int text_size_large = 0x7f07032c;
        public static int text_size_medium = 0x7f07032d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back = 0x7f08007a;
        public static int bottom_two_corner_blue = 0x7f08007b;
        public static int camera = 0x7f080084;
        public static int capsule_black_outline = 0x7f080085;
        public static int capsule_blue = 0x7f080086;
        public static int capsule_green = 0x7f080087;
        public static int capsule_green_outline = 0x7f080088;
        public static int capsule_orange = 0x7f080089;
        public static int capsule_red = 0x7f08008a;
        public static int capsule_red_outline = 0x7f08008b;
        public static int capsule_teal = 0x7f08008c;
        public static int capsule_teal_200 = 0x7f08008d;
        public static int circle_blue = 0x7f08008e;
        public static int circle_green = 0x7f08008f;
        public static int circle_orange = 0x7f080090;
        public static int circle_teal = 0x7f080091;
        public static int close = 0x7f080092;
        public static int download = 0x7f080098;
        public static int ic_launcher_background = 0x7f0800a3;
        public static int ic_launcher_foreground = 0x7f0800a4;
        public static int iplogo = 0x7f0800ae;
        public static int iplogo_allwhite = 0x7f0800af;
        public static int iplogo_white = 0x7f0800b0;
        public static int logo_round = 0x7f0800b1;
        public static int menu = 0x7f0800c7;
        public static int splash = 0x7f0800fb;
        public static int status_background = 0x7f0800fc;
        public static int thumbnail = 0x7f0800fe;
        public static int top_two_corner_blue = 0x7f080101;
        public static int white_capsule = 0x7f080102;

        private drawable() {
        }
    }

    public static final class font {
        public static int lato = 0x7f090000;
        public static int lato_black = 0x7f090001;
        public static int lato_bold = 0x7f090002;

        private font() {
        }
    }

    public static final class id {
        public static int FirstFragment = 0x7f0a0005;
        public static int SecondFragment = 0x7f0a000d;
        public static int action_FirstFragment_to_SecondFragment = 0x7f0a0036;
        public static int action_SecondFragment_to_FirstFragment = 0x7f0a0037;
        public static int animation = 0x7f0a0055;
        public static int backBtn = 0x7f0a0061;
        public static int backProcessList = 0x7f0a0062;
        public static int backTractorList = 0x7f0a0063;
        public static int branchListRV = 0x7f0a0070;
        public static int branchName = 0x7f0a0071;
        public static int capturePhoto = 0x7f0a0076;
        public static int category = 0x7f0a0078;
        public static int chassisNo = 0x7f0a0081;
        public static int chassisNumber = 0x7f0a0082;
        public static int chassisRowLayout = 0x7f0a0083;
        public static int checkList = 0x7f0a0084;
        public static int checkListHeading = 0x7f0a0085;
        public static int checkListRecyclerView = 0x7f0a0086;
        public static int checkListView = 0x7f0a0087;
        public static int circleHighlightor = 0x7f0a008b;
        public static int closeBranchList = 0x7f0a0091;
        public static int closeBtn = 0x7f0a0092;
        public static int closeDialog = 0x7f0a0093;
        public static int completeBtn = 0x7f0a0096;
        public static int confirmCircle = 0x7f0a0099;
        public static int consignee = 0x7f0a009b;
        public static int consigneeName = 0x7f0a009c;
        public static int containerNo = 0x7f0a00a0;
        public static int containerNumber = 0x7f0a00a1;
        public static int detailsView = 0x7f0a00ba;
        public static int dismantleProcess = 0x7f0a00c3;
        public static int dismantleStatus = 0x7f0a00c4;
        public static int downloadBtn = 0x7f0a00c5;
        public static int downloadImg = 0x7f0a00c6;
        public static int engineNo = 0x7f0a00db;
        public static int etReference = 0x7f0a00df;
        public static int expandView = 0x7f0a00e1;
        public static int fullViewImage = 0x7f0a00f4;
        public static int getdata = 0x7f0a00f6;
        public static int goBackBtn = 0x7f0a00fa;
        public static int header = 0x7f0a0102;
        public static int heading = 0x7f0a0104;
        public static int imageHighligts = 0x7f0a0113;
        public static int imageThumbnail = 0x7f0a0114;
        public static int imageThumbnailPack = 0x7f0a0115;
        public static int imageView = 0x7f0a0116;
        public static int llChassisContainer = 0x7f0a012d;
        public static int llImageBoxes = 0x7f0a012e;
        public static int loadingAnimation = 0x7f0a012f;
        public static int locationName = 0x7f0a0131;
        public static int loginBtn = 0x7f0a0132;
        public static int loginCV = 0x7f0a0133;
        public static int logo = 0x7f0a0134;
        public static int main = 0x7f0a0138;
        public static int missingListView = 0x7f0a0155;
        public static int mobileNumber = 0x7f0a0156;
        public static int modelName = 0x7f0a0157;
        public static int msg = 0x7f0a015f;
        public static int na = 0x7f0a0178;
        public static int naTv = 0x7f0a0179;
        public static int nav_graph = 0x7f0a017b;
        public static int next = 0x7f0a0187;
        public static int no = 0x7f0a0188;
        public static int noTv = 0x7f0a018b;
        public static int okBtnDialog = 0x7f0a0193;
        public static int openMenu = 0x7f0a0196;
        public static int orderId = 0x7f0a01a5;
        public static int orderList = 0x7f0a01a6;
        public static int orderListRecyclerView = 0x7f0a01a7;
        public static int orderListView = 0x7f0a01a8;
        public static int orderNo = 0x7f0a01a9;
        public static int orderNumber = 0x7f0a01aa;
        public static int packingListRV = 0x7f0a01af;
        public static int packingProcess = 0x7f0a01b0;
        public static int packingStatus = 0x7f0a01b1;
        public static int partPackId = 0x7f0a01b7;
        public static int password = 0x7f0a01b8;
        public static int pdiProcess = 0x7f0a01bc;
        public static int pdiStatus = 0x7f0a01bd;
        public static int photosRecyclerView = 0x7f0a01c0;
        public static int point_count = 0x7f0a01c2;
        public static int previous = 0x7f0a01c7;
        public static int processListRecyclerView = 0x7f0a01c8;
        public static int processListView = 0x7f0a01c9;
        public static int processName = 0x7f0a01ca;
        public static int progressName = 0x7f0a01cb;
        public static int relativeLayout = 0x7f0a01d1;
        public static int remarksEt = 0x7f0a01d2;
        public static int rvView = 0x7f0a01de;
        public static int searchOrderTxt = 0x7f0a01e9;
        public static int searchViewList = 0x7f0a01ea;
        public static int selectBranch = 0x7f0a01f5;
        public static int selectLocation = 0x7f0a01f6;
        public static int selected = 0x7f0a01f8;
        public static int selectionViews = 0x7f0a01f9;
        public static int server_version = 0x7f0a01fb;
        public static int showHideImg = 0x7f0a0200;
        public static int showMessage = 0x7f0a0202;
        public static int skuCode = 0x7f0a0207;
        public static int skuDescription = 0x7f0a0208;
        public static int sku_description = 0x7f0a0209;
        public static int status = 0x7f0a0225;
        public static int statusView = 0x7f0a0226;
        public static int stuffingProcess = 0x7f0a0229;
        public static int stuffingStatus = 0x7f0a022a;
        public static int topMenu = 0x7f0a0252;
        public static int topRv = 0x7f0a0254;
        public static int topViewProcess = 0x7f0a0255;
        public static int topViewTractor = 0x7f0a0256;
        public static int tractorDetailsView = 0x7f0a0258;
        public static int tractorList = 0x7f0a0259;
        public static int tractorListRecyclerView = 0x7f0a025a;
        public static int tvChassisEngine = 0x7f0a0266;
        public static int tvChassisInfo = 0x7f0a0267;
        public static int tvQty = 0x7f0a0268;
        public static int tvRefNumber = 0x7f0a0269;
        public static int tvSkuPartName = 0x7f0a026a;
        public static int tvSkuPartPacking = 0x7f0a026b;
        public static int updatePartPacking = 0x7f0a0270;
        public static int uploadProceedTv = 0x7f0a0271;
        public static int versionCode = 0x7f0a0273;
        public static int yes = 0x7f0a0288;
        public static int yesTv = 0x7f0a0289;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 0x7f0d001c;
        public static int activity_login = 0x7f0d001d;
        public static int activity_packing_part = 0x7f0d001e;
        public static int activity_pdi = 0x7f0d001f;
        public static int activity_process_list = 0x7f0d0020;
        public static int activity_tractors_list = 0x7f0d0021;
        public static int branch_custom_layout = 0x7f0d0022;
        public static int custom_layout_process = 0x7f0d0024;
        public static int dialog_layout = 0x7f0d0034;
        public static int dialog_layout_message = 0x7f0d0035;
        public static int dialog_missing_entries = 0x7f0d0036;
        public static int download_app_dialog = 0x7f0d0037;
        public static int item_branch_list = 0x7f0d003a;
        public static int item_chassis_row = 0x7f0d003b;
        public static int item_image_upload_box = 0x7f0d003c;
        public static int item_image_upload_container = 0x7f0d003d;
        public static int item_missing_entry = 0x7f0d003e;
        public static int item_packing_row = 0x7f0d003f;
        public static int item_photo = 0x7f0d0040;
        public static int item_process_row = 0x7f0d0041;
        public static int list_order_row = 0x7f0d0042;
        public static int list_tractor_row = 0x7f0d0043;
        public static int loading_dialog_anim = 0x7f0d0044;
        public static int loading_dialog_anim_checklist = 0x7f0d0045;
        public static int main_activity = 0x7f0d004b;
        public static int pdi_checklist_row = 0x7f0d0080;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 0x7f100000;

        private navigation() {
        }
    }

    public static final class raw {
        public static int loading = 0x7f120000;
        public static int loadings = 0x7f120001;
        public static int mechloading = 0x7f120002;
        public static int tractor = 0x7f120003;
        public static int tracytors = 0x7f120004;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f13001c;
        public static int first_fragment_label = 0x7f13003c;
        public static int next = 0x7f1300a9;
        public static int previous = 0x7f1300b2;
        public static int second_fragment_label = 0x7f1300b9;
        public static int title_activity_operations_steps = 0x7f1300c1;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ITLShipping = 0x7f140059;
        public static int DetailLabel = 0x7f140123;
        public static int DetailValue = 0x7f140124;
        public static int Theme_ITLShipping = 0x7f14022d;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int file_paths = 0x7f160002;

        private xml() {
        }
    }
}
