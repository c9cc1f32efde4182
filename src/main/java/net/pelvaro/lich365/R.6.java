package net.pelvaro.lich365;

public final class R {
  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_round_launcher=0x7f0f0001;

    private mipmap() {}
  }

  public static final class raw {
    public static int anim_click=0x7f110000;

    public static int anim_home_fragment=0x7f110001;

    public static int anim_loading_1=0x7f110002;

    public static int anim_loading_2=0x7f110003;

    public static int anim_swipe_down=0x7f110004;

    public static int anim_swipe_left=0x7f110005;

    public static int anim_swipe_scroll=0x7f110006;

    public static int anim_xin_xam=0x7f110007;

    public static int audio_ring_xin_xam=0x7f110008;

    public static int can=0x7f11000a;

    public static int can2=0x7f11000b;

    public static int emoji_great=0x7f11000f;

    public static int emoji_no_great=0x7f110010;

    private raw() {}
  }

  public static final class string {
    public static int SaoDiaVong=0x7f120001;

    public static int SaoDiemVuong=0x7f120002;

    public static int SaoHuynhTuyen=0x7f120003;

    public static int SaoKeDo=0x7f120004;

    public static int SaoLaHau=0x7f120005;

    public static int SaoMocDuc=0x7f120006;

    public static int SaoNguHo=0x7f120007;

    public static int SaoTamKheo=0x7f120008;

    public static int SaoThaiAm=0x7f120009;

    public static int SaoThaiBach=0x7f12000a;

    public static int SaoThaiDuong=0x7f12000b;

    public static int SaoThienLa=0x7f12000c;

    public static int SaoThienTinh=0x7f12000d;

    public static int SaoThoTu=0x7f12000e;

    public static int SaoThuyDieu=0x7f12000f;

    public static int SaoToanTan=0x7f120010;

    public static int SaoVanHon=0x7f120011;

    public static int _110=0x7f120012;

    public static int _12_cung_hoang_dao=0x7f120013;

    public static int abc_action_bar_home_description_format=0x7f120015;

    public static int abc_action_bar_home_subtitle_description_format=0x7f120016;

    public static int accept=0x7f120031;

    public static int action_settings=0x7f120032;

    public static int add_home_screen_widget=0x7f120033;

    public static int add_widget=0x7f120034;

    public static int app_name=0x7f120036;

    public static int app_widget_description=0x7f120037;

    public static int appwidget_text=0x7f120039;

    public static int bang_xep_hang=0x7f12003a;

    public static int btnClose=0x7f12003d;

    public static int btnNo=0x7f12003e;

    public static int btnOk=0x7f12003f;

    public static int btnRateApp=0x7f120040;

    public static int btnRemind=0x7f120041;

    public static int btnThank=0x7f120042;

    public static int btnXinXam=0x7f120043;

    public static int btn_download=0x7f120044;

    public static int btn_go_home=0x7f120045;

    public static int btn_skip=0x7f120046;

    public static int btn_xem_ngay_cung_sao_giai_han=0x7f120047;

    public static int btn_xem_ngay_tu_vi=0x7f120048;

    public static int btn_xem_ngay_van_han=0x7f120049;

    public static int btn_xem_tu_vi=0x7f12004a;

    public static int button=0x7f12004b;

    public static int cai_dat=0x7f12004c;

    public static int cai_dat_them=0x7f12004d;

    public static int channel_description=0x7f120055;

    public static int channel_name=0x7f120056;

    public static int chi_thanh_toan_mot_lan=0x7f12005a;

    public static int chon_toc_do_cuon=0x7f12005c;

    public static int circle=0x7f12005d;

    public static int color_badDay=0x7f120061;

    public static int color_black=0x7f120062;

    public static int color_blue=0x7f120063;

    public static int color_day=0x7f120064;

    public static int color_goodDay=0x7f120065;

    public static int color_kiengcu=0x7f120066;

    public static int color_nenlam=0x7f120067;

    public static int color_ngoaile=0x7f120068;

    public static int color_red=0x7f120069;

    public static int color_sunday=0x7f12006a;

    public static int color_title_header=0x7f12006b;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f12006c;

    public static int common_google_play_services_enable_button=0x7f12006d;

    public static int common_google_play_services_enable_text=0x7f12006e;

    public static int common_google_play_services_enable_title=0x7f12006f;

    public static int common_google_play_services_install_button=0x7f120070;

    public static int common_google_play_services_install_text=0x7f120071;

    public static int common_google_play_services_install_title=0x7f120072;

    public static int common_google_play_services_notification_ticker=0x7f120074;

    public static int common_google_play_services_unknown_issue=0x7f120075;

    public static int common_google_play_services_unsupported_text=0x7f120076;

    public static int common_google_play_services_update_button=0x7f120077;

    public static int common_google_play_services_update_text=0x7f120078;

    public static int common_google_play_services_update_title=0x7f120079;

    public static int common_google_play_services_updating_text=0x7f12007a;

    public static int common_google_play_services_wear_update_text=0x7f12007b;

    public static int common_open_on_phone=0x7f12007c;

    public static int common_signin_button_text=0x7f12007d;

    public static int common_signin_button_text_long=0x7f12007e;

    public static int confrim_exit=0x7f12007f;

    public static int create_calendar_message=0x7f120082;

    public static int create_calendar_title=0x7f120083;

    public static int cua_hang_chu_de=0x7f120084;

    public static int cung_menh=0x7f120085;

    public static int cuon_tu_dong=0x7f120086;

    public static int dang_dien_ra=0x7f120087;

    public static int day_str=0x7f120088;

    public static int debug_menu_ad_information=0x7f120089;

    public static int debug_menu_creative_preview=0x7f12008a;

    public static int debug_menu_title=0x7f12008b;

    public static int debug_menu_troubleshooting=0x7f12008c;

    public static int decline=0x7f12008d;

    public static int description_purchase=0x7f120091;

    public static int dong_y=0x7f120092;

    public static int edtUserName=0x7f120094;

    public static int event=0x7f120096;

    public static int event_name=0x7f120097;

    public static int exit=0x7f120098;

    public static int exo_controls_fastforward_description=0x7f120099;

    public static int exo_controls_next_description=0x7f12009a;

    public static int exo_controls_pause_description=0x7f12009b;

    public static int exo_controls_play_description=0x7f12009c;

    public static int exo_controls_previous_description=0x7f12009d;

    public static int exo_controls_rewind_description=0x7f12009e;

    public static int exo_controls_stop_description=0x7f12009f;

    public static int facebook_app_id=0x7f1200a3;

    public static int friday=0x7f1200a8;

    public static int gcm_defaultSenderId=0x7f1200a9;

    public static int giohoangdao=0x7f1200aa;

    public static int google_api_key=0x7f1200ab;

    public static int google_app_id=0x7f1200ac;

    public static int google_crash_reporting_api_key=0x7f1200ad;

    public static int google_storage_bucket=0x7f1200ae;

    public static int guidelines=0x7f1200af;

    public static int hay_bat_thong_bao=0x7f1200b0;

    public static int hello_blank_fragment=0x7f1200b1;

    public static int hourBirth=0x7f1200b3;

    public static int khoa_man_hinh=0x7f1200b8;

    public static int la_so_quy_coc=0x7f1200b9;

    public static int lbl_cung=0x7f1200bb;

    public static int lbl_cung1=0x7f1200bc;

    public static int lbl_cung2=0x7f1200bd;

    public static int lbl_cung3=0x7f1200be;

    public static int lich_ngay=0x7f1200c8;

    public static int lich_su=0x7f1200c9;

    public static int lich_thang=0x7f1200ca;

    public static int lich_van_nien=0x7f1200cb;

    public static int menu_daily=0x7f120128;

    public static int menu_discovery=0x7f120129;

    public static int menu_doc=0x7f12012a;

    public static int menu_tu_vi=0x7f12012b;

    public static int menu_tuy_chon=0x7f12012c;

    public static int menu_van_hoa_viet=0x7f12012d;

    public static int monday=0x7f12012e;

    public static int month_str=0x7f12012f;

    public static int msg_exit_app=0x7f120130;

    public static int msg_get_coin=0x7f120131;

    public static int msg_network=0x7f120132;

    public static int msg_out_game=0x7f120133;

    public static int msg_rate_app_vn=0x7f120134;

    public static int nam_sinh=0x7f120159;

    public static int nam_sinh_duong_lich=0x7f12015a;

    public static int nhithapbattu=0x7f12015f;

    public static int noi_dung_que=0x7f120160;

    public static int onesignal_notification_accent_color=0x7f12016f;

    public static int phien_ban=0x7f120175;

    public static int phien_ban_moi_da_co_san=0x7f120176;

    public static int phong_to=0x7f120177;

    public static int please_update_app_to_new_version=0x7f120178;

    public static int project_id=0x7f120179;

    public static int que_truoc=0x7f12017a;

    public static int satuday=0x7f120184;

    public static int screen_1=0x7f120185;

    public static int screen_10=0x7f120186;

    public static int screen_11=0x7f120187;

    public static int screen_12=0x7f120188;

    public static int screen_13=0x7f120189;

    public static int screen_14=0x7f12018a;

    public static int screen_15=0x7f12018b;

    public static int screen_16=0x7f12018c;

    public static int screen_17=0x7f12018d;

    public static int screen_18=0x7f12018e;

    public static int screen_19=0x7f12018f;

    public static int screen_2=0x7f120190;

    public static int screen_20=0x7f120191;

    public static int screen_21=0x7f120192;

    public static int screen_22=0x7f120193;

    public static int screen_23=0x7f120194;

    public static int screen_24=0x7f120195;

    public static int screen_25=0x7f120196;

    public static int screen_26=0x7f120197;

    public static int screen_27=0x7f120198;

    public static int screen_28=0x7f120199;

    public static int screen_29=0x7f12019a;

    public static int screen_3=0x7f12019b;

    public static int screen_4=0x7f12019c;

    public static int screen_5=0x7f12019d;

    public static int screen_6=0x7f12019e;

    public static int screen_7=0x7f12019f;

    public static int screen_8=0x7f1201a0;

    public static int screen_9=0x7f1201a1;

    public static int slidetounlock_label=0x7f1201a4;

    public static int star_info=0x7f1201a5;

    public static int store_picture_message=0x7f1201aa;

    public static int store_picture_title=0x7f1201ab;

    public static int str_am_lich=0x7f1201ac;

    public static int str_chia_se_ung_dung=0x7f1201ad;

    public static int str_chu_nhat=0x7f1201ae;

    public static int str_cuc_nghia_replace_format=0x7f1201af;

    public static int str_danh_gia_ung_dung=0x7f1201b0;

    public static int str_dong_y=0x7f1201b1;

    public static int str_dua_theo_tu_tru_vvv_format=0x7f1201b2;

    public static int str_duong_lich=0x7f1201b3;

    public static int str_gio_sinh=0x7f1201b4;

    public static int str_gui_phan_hoi=0x7f1201b5;

    public static int str_huy=0x7f1201b6;

    public static int str_luan_doan=0x7f1201b7;

    public static int str_luong_dau_kiem=0x7f1201b8;

    public static int str_luu_hinh_anh_thanh_cong=0x7f1201b9;

    public static int str_luu_hinh_anh_that_bai=0x7f1201ba;

    public static int str_nam_thang_ngay_gio_text_am_lich_format=0x7f1201bb;

    public static int str_nam_thang_ngay_gio_text_am_lich_new_format=0x7f1201bc;

    public static int str_ngay_sinh=0x7f1201bd;

    public static int str_ngay_sinh_am_lich=0x7f1201be;

    public static int str_ngay_sinh_duong_lich=0x7f1201bf;

    public static int str_ngay_thang_nam_number_am_lich_format=0x7f1201c0;

    public static int str_nhap_thong_tin_ngay_va_gio_sinh=0x7f1201c1;

    public static int str_nhuan=0x7f1201c2;

    public static int str_nhuan_ko_ngoac=0x7f1201c3;

    public static int str_phan_luan_doan=0x7f1201c4;

    public static int str_phien_ban_format=0x7f1201c5;

    public static int str_phut_format=0x7f1201c6;

    public static int str_qui_coc_than_toan_vvvv_format=0x7f1201c7;

    public static int str_quy_coc_than_toan=0x7f1201c8;

    public static int str_quy_coc_tu_tien_sinh=0x7f1201c9;

    public static int str_theo_quy_coc_tien_sinh_day_la_format=0x7f1201ca;

    public static int str_thong_tin_la_so=0x7f1201cb;

    public static int str_thu_ba=0x7f1201cc;

    public static int str_thu_bay=0x7f1201cd;

    public static int str_thu_hai=0x7f1201ce;

    public static int str_thu_nam=0x7f1201cf;

    public static int str_thu_ngay_thang_nam_number_duong_lich_format=0x7f1201d0;

    public static int str_thu_sau=0x7f1201d1;

    public static int str_thu_tu=0x7f1201d2;

    public static int str_tu_tru=0x7f1201d3;

    public static int str_ung_dung_khac=0x7f1201d4;

    public static int str_version_format=0x7f1201d5;

    public static int str_www_tuviphongthuy_net=0x7f1201d6;

    public static int str_xem_la_so=0x7f1201d7;

    public static int str_xem_que_quy_coc=0x7f1201d8;

    public static int sunday=0x7f1201d9;

    public static int them_widget_thu_cong=0x7f1201e0;

    public static int thiet_lap=0x7f1201e1;

    public static int thong_bao=0x7f1201e2;

    public static int thong_bao_thoat_ung_dung=0x7f1201e3;

    public static int thu_nho=0x7f1201e4;

    public static int thuoc_lo_ban=0x7f1201e5;

    public static int thuong_cat=0x7f1201e6;

    public static int thursday=0x7f1201e7;

    public static int tietkhi=0x7f1201e8;

    public static int tieu_chi=0x7f1201e9;

    public static int title_introduction=0x7f1201ea;

    public static int tra_cuu=0x7f1201ed;

    public static int tu_vi_12_con_giap=0x7f1201ee;

    public static int tu_vi_tron_doi=0x7f1201ef;

    public static int tuesday=0x7f1201f0;

    public static int tuoi_dan=0x7f1201f1;

    public static int tuoi_dau=0x7f1201f2;

    public static int tuoi_hoi=0x7f1201f3;

    public static int tuoi_mao=0x7f1201f4;

    public static int tuoi_mui=0x7f1201f5;

    public static int tuoi_ngo=0x7f1201f6;

    public static int tuoi_suu=0x7f1201f7;

    public static int tuoi_than=0x7f1201f8;

    public static int tuoi_thin=0x7f1201f9;

    public static int tuoi_tuat=0x7f1201fa;

    public static int tuoi_ty_01=0x7f1201fb;

    public static int tuoi_ty_02=0x7f1201fc;

    public static int tuong_sinh_tuong_khac=0x7f1201fd;

    public static int tvADiDaPhat=0x7f1201fe;

    public static int tvActivePro=0x7f1201ff;

    public static int tvAdvertising1=0x7f120200;

    public static int tvAdvertising2=0x7f120201;

    public static int tvAdvertising3=0x7f120202;

    public static int tvAdvertising4=0x7f120203;

    public static int tvAuthor=0x7f120204;

    public static int tvBatThongBao=0x7f120205;

    public static int tvBenefit1=0x7f120206;

    public static int tvBenefit2=0x7f120207;

    public static int tvBenefit3=0x7f120208;

    public static int tvBenefit4=0x7f120209;

    public static int tvCanel=0x7f12020a;

    public static int tvChinhSachBaoMat=0x7f12020b;

    public static int tvChonGiaoDien=0x7f12020c;

    public static int tvContentAdvertising1=0x7f12020d;

    public static int tvContentAdvertising2=0x7f12020e;

    public static int tvContentAdvertising3=0x7f12020f;

    public static int tvContentAdvertising4=0x7f120210;

    public static int tvCungGioDep=0x7f120211;

    public static int tvDanhGiaUngDung=0x7f120212;

    public static int tvDanhNgon=0x7f120213;

    public static int tvDienGiai=0x7f120214;

    public static int tvEmail=0x7f120215;

    public static int tvEmalSupport=0x7f120216;

    public static int tvFacebook=0x7f120217;

    public static int tvGame01=0x7f120218;

    public static int tvGame02=0x7f120219;

    public static int tvGame03=0x7f12021a;

    public static int tvGame04=0x7f12021b;

    public static int tvGame05=0x7f12021c;

    public static int tvGame06=0x7f12021d;

    public static int tvGame07=0x7f12021e;

    public static int tvGame08=0x7f12021f;

    public static int tvGame09=0x7f120220;

    public static int tvGender=0x7f120221;

    public static int tvGioiThieu=0x7f120222;

    public static int tvGioiThieuLuatXinXam=0x7f120223;

    public static int tvGuiPhanHoi=0x7f120224;

    public static int tvHuongDanSuDung=0x7f120225;

    public static int tvHuongNha=0x7f120226;

    public static int tvKhoaManHinh=0x7f120227;

    public static int tvLeHoi=0x7f120228;

    public static int tvLoaiXam=0x7f120229;

    public static int tvLoiGiaiXam=0x7f12022a;

    public static int tvLoiKhuyen=0x7f12022b;

    public static int tvLoiTho1=0x7f12022c;

    public static int tvLoiTho2=0x7f12022d;

    public static int tvLoiXam=0x7f12022e;

    public static int tvPhongTuc=0x7f12022f;

    public static int tvPro=0x7f120230;

    public static int tvQuyCoc=0x7f120231;

    public static int tvShareApp=0x7f120232;

    public static int tvShareFacebook=0x7f120233;

    public static int tvShowAdGetCoin=0x7f120234;

    public static int tvSuKien=0x7f120235;

    public static int tvSwitchDay=0x7f120236;

    public static int tvTab1=0x7f120237;

    public static int tvTab2=0x7f120238;

    public static int tvTab3=0x7f120239;

    public static int tvTabGame=0x7f12023a;

    public static int tvTabXinXam=0x7f12023b;

    public static int tvTatQuangCao=0x7f12023c;

    public static int tvThongBao=0x7f12023d;

    public static int tvThongBaoTangTang=0x7f12023e;

    public static int tvTitleSentFeedback=0x7f12023f;

    public static int tvTitleXinXam=0x7f120240;

    public static int tvToiDaHieu=0x7f120241;

    public static int tvTuVi=0x7f120242;

    public static int tvVanHan=0x7f120243;

    public static int tvVanKhan=0x7f120244;

    public static int tvVersion=0x7f120245;

    public static int tvViSaoCoQuangCao=0x7f120246;

    public static int tvXemMauTheoTuoi=0x7f120247;

    public static int tvXemSaoGiaiHan=0x7f120248;

    public static int tvXongDat=0x7f120249;

    public static int tvYNghiaLoiXam=0x7f12024a;

    public static int tv_12_con_giap=0x7f12024b;

    public static int tv_12_cung_hoang_dao=0x7f12024c;

    public static int tv_bi_mat=0x7f12024d;

    public static int tv_boi_cv=0x7f12024e;

    public static int tv_boi_tb=0x7f12024f;

    public static int tv_boi_ty=0x7f120250;

    public static int tv_bxh=0x7f120251;

    public static int tv_continue=0x7f120252;

    public static int tv_cung_menh=0x7f120253;

    public static int tv_danh_ngon=0x7f120254;

    public static int tv_day=0x7f120255;

    public static int tv_event=0x7f120256;

    public static int tv_giai_ma=0x7f120257;

    public static int tv_ket_qua_tu_vi_cong_viec=0x7f120258;

    public static int tv_ket_qua_tu_vi_dien_bien_thang=0x7f120259;

    public static int tv_ket_qua_tu_vi_suc_khoe=0x7f12025a;

    public static int tv_ket_qua_tu_vi_tai_chinh=0x7f12025b;

    public static int tv_ket_qua_tu_vi_tinh_cam=0x7f12025c;

    public static int tv_ket_qua_tu_vi_tong_quan=0x7f12025d;

    public static int tv_kien_thuc_phong_thuy=0x7f12025e;

    public static int tv_la_ban_phong_thuy=0x7f12025f;

    public static int tv_la_so_quy_coc=0x7f120260;

    public static int tv_le_hoi=0x7f120261;

    public static int tv_mau_sac_phong_thuy=0x7f120262;

    public static int tv_phong_thuy_cai_menh=0x7f120263;

    public static int tv_phong_thuy_kinh_doanh=0x7f120264;

    public static int tv_phong_thuy_nha_o=0x7f120265;

    public static int tv_phong_tuc=0x7f120266;

    public static int tv_su_kien=0x7f120267;

    public static int tv_thuoc_lo_ban=0x7f120268;

    public static int tv_tich_truyen=0x7f120269;

    public static int tv_title_danh_ngon=0x7f12026a;

    public static int tv_title_le_hoi=0x7f12026b;

    public static int tv_title_phong_tuc=0x7f12026c;

    public static int tv_title_quy_coc_result=0x7f12026d;

    public static int tv_title_su_kien=0x7f12026e;

    public static int tv_title_tu_vi=0x7f12026f;

    public static int tv_title_tu_vi_tong_quan=0x7f120270;

    public static int tv_title_van_han=0x7f120271;

    public static int tv_title_van_khan=0x7f120272;

    public static int tv_title_xem_sao_giai_han=0x7f120273;

    public static int tv_title_xin_xam=0x7f120274;

    public static int tv_title_xong_dat=0x7f120275;

    public static int tv_title_xong_dat_1=0x7f120276;

    public static int tv_title_xong_dat_2=0x7f120277;

    public static int tv_title_xong_dat_3=0x7f120278;

    public static int tv_title_xong_dat_4=0x7f120279;

    public static int tv_title_xong_dat_5=0x7f12027a;

    public static int tv_title_xong_dat_6=0x7f12027b;

    public static int tv_title_xong_dat_7=0x7f12027c;

    public static int tv_truyen_thuyet=0x7f12027d;

    public static int tv_tuong_sinh_tuong_khac=0x7f12027e;

    public static int tv_tuvi_tron_doi=0x7f12027f;

    public static int tv_unlock=0x7f120280;

    public static int tv_unlock_screen=0x7f120281;

    public static int tv_van_khan=0x7f120282;

    public static int tv_van_menh=0x7f120283;

    public static int tv_xem_huong_nha=0x7f120284;

    public static int tv_xong_dat=0x7f120285;

    public static int tv_xong_dat_1=0x7f120286;

    public static int tv_xong_dat_2=0x7f120287;

    public static int tv_xong_dat_3=0x7f120288;

    public static int tv_xong_dat_4=0x7f120289;

    public static int tv_xong_dat_5=0x7f12028a;

    public static int tv_xong_dat_6=0x7f12028b;

    public static int tv_xong_dat_7=0x7f12028c;

    public static int tv_year=0x7f12028d;

    public static int tv_year_1=0x7f12028e;

    public static int txt_ad=0x7f12028f;

    public static int txt_billing_unavailable=0x7f120290;

    public static int txt_loading=0x7f120291;

    public static int txt_shake_for_reset_sensor=0x7f120292;

    public static int type_ruler_390=0x7f120293;

    public static int type_ruler_429=0x7f120294;

    public static int type_ruler_520=0x7f120295;

    public static int type_ruler_sub=0x7f120296;

    public static int type_ruler_sub_390=0x7f120297;

    public static int type_ruler_sub_429=0x7f120298;

    public static int type_ruler_sub_520=0x7f120299;

    public static int unlock_instructions=0x7f12029a;

    public static int unlock_locked=0x7f12029b;

    public static int unlock_thumb=0x7f12029c;

    public static int unlock_unlocked=0x7f12029d;

    public static int van_hoa_viet=0x7f12029e;

    public static int van_menh=0x7f12029f;

    public static int wednesday=0x7f1202a1;

    public static int weekday=0x7f1202a2;

    public static int xem_lich_nghi_tet=0x7f1202a3;

    public static int xin_xam_moi_ngay=0x7f1202a4;

    public static int xin_xam_moi_ngay_2=0x7f1202a5;

    public static int xuathanh=0x7f1202a6;

    public static int year_str=0x7f1202a7;

    public static int yomaster_yoga_cho_ng_i_m_i_b_t_u=0x7f1202a8;

    private string() {}
  }

}
