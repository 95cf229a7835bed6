package com.caldano.hcpgtgpcx;

/**
 * Each field holds an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte,
 * then a 16-bit entry index. Every value here has package 0x7f and type 0x0c, so all of them name
 * layouts. For example, 0x7f0c0066 has entry index 0x0066, which is 102. The fields are static but
 * not final, so they are not compile-time constants. They cannot be used as switch case labels,
 * and code that reads them gets whatever this class holds at run time. Pass them to layout
 * inflation or setContentView. Do not copy the raw numbers elsewhere or store them, because the
 * resource build assigns them.
 */
public final class R$layout {
    /**
     * This run of ninety fields uses the consecutive entries 0x0066 through 0x00bf. They form
     * thirty groups of three, and each group shares a middle name segment. The values rise in
     * sorted-name order, not in any grouping of the fields, so a field's position among the sorted
     * names decides its number.
     */
    public static int aoruili_com_caldano_hcpgtgpcx_cqigjs18_activity_hizjlb1 = 0x7f0c0066;
    public static int aoruili_com_caldano_hcpgtgpcx_cqigjs18_activity_qzliyc2 = 0x7f0c0067;
    public static int aoruili_com_caldano_hcpgtgpcx_cqigjs18_activity_zpirja0 = 0x7f0c0068;
    public static int aoruili_com_caldano_hcpgtgpcx_cvaihl11_activity_gblsmb1 = 0x7f0c0069;
    public static int aoruili_com_caldano_hcpgtgpcx_cvaihl11_activity_lylvxc2 = 0x7f0c006a;
    public static int aoruili_com_caldano_hcpgtgpcx_cvaihl11_activity_xnbswa0 = 0x7f0c006b;
    public static int aoruili_com_caldano_hcpgtgpcx_emweyx23_activity_ayjexc2 = 0x7f0c006c;
    public static int aoruili_com_caldano_hcpgtgpcx_emweyx23_activity_pkxata0 = 0x7f0c006d;
    public static int aoruili_com_caldano_hcpgtgpcx_emweyx23_activity_wbnepb1 = 0x7f0c006e;
    public static int aoruili_com_caldano_hcpgtgpcx_evnecab26_activity_atbcta0 = 0x7f0c006f;
    public static int aoruili_com_caldano_hcpgtgpcx_evnecab26_activity_guqlrc2 = 0x7f0c0070;
    public static int aoruili_com_caldano_hcpgtgpcx_evnecab26_activity_jtywjb1 = 0x7f0c0071;
    public static int aoruili_com_caldano_hcpgtgpcx_exxdbb1_activity_icmoba0 = 0x7f0c0072;
    public static int aoruili_com_caldano_hcpgtgpcx_exxdbb1_activity_ilpsvb1 = 0x7f0c0073;
    public static int aoruili_com_caldano_hcpgtgpcx_exxdbb1_activity_phpjjc2 = 0x7f0c0074;
    public static int aoruili_com_caldano_hcpgtgpcx_ezsxho14_activity_hrpsxb1 = 0x7f0c0075;
    public static int aoruili_com_caldano_hcpgtgpcx_ezsxho14_activity_kiuhja0 = 0x7f0c0076;
    public static int aoruili_com_caldano_hcpgtgpcx_ezsxho14_activity_krvuwc2 = 0x7f0c0077;
    public static int aoruili_com_caldano_hcpgtgpcx_ghqjiw22_activity_erqtla0 = 0x7f0c0078;
    public static int aoruili_com_caldano_hcpgtgpcx_ghqjiw22_activity_kqnwqc2 = 0x7f0c0079;
    public static int aoruili_com_caldano_hcpgtgpcx_ghqjiw22_activity_lhexlb1 = 0x7f0c007a;
    public static int aoruili_com_caldano_hcpgtgpcx_gpmoju20_activity_ncknya0 = 0x7f0c007b;
    public static int aoruili_com_caldano_hcpgtgpcx_gpmoju20_activity_nvmjmc2 = 0x7f0c007c;
    public static int aoruili_com_caldano_hcpgtgpcx_gpmoju20_activity_ytlceb1 = 0x7f0c007d;
    public static int aoruili_com_caldano_hcpgtgpcx_heqryd3_activity_khipec2 = 0x7f0c007e;
    public static int aoruili_com_caldano_hcpgtgpcx_heqryd3_activity_umoxha0 = 0x7f0c007f;
    public static int aoruili_com_caldano_hcpgtgpcx_heqryd3_activity_ypubbb1 = 0x7f0c0080;
    public static int aoruili_com_caldano_hcpgtgpcx_ikdaap15_activity_leyiva0 = 0x7f0c0081;
    public static int aoruili_com_caldano_hcpgtgpcx_ikdaap15_activity_nblwpc2 = 0x7f0c0082;
    public static int aoruili_com_caldano_hcpgtgpcx_ikdaap15_activity_wuwprb1 = 0x7f0c0083;
    public static int aoruili_com_caldano_hcpgtgpcx_jhujfj9_activity_efwwvc2 = 0x7f0c0084;
    public static int aoruili_com_caldano_hcpgtgpcx_jhujfj9_activity_whnxbb1 = 0x7f0c0085;
    public static int aoruili_com_caldano_hcpgtgpcx_jhujfj9_activity_wxohea0 = 0x7f0c0086;
    public static int aoruili_com_caldano_hcpgtgpcx_kqocxf5_activity_aaweqc2 = 0x7f0c0087;
    public static int aoruili_com_caldano_hcpgtgpcx_kqocxf5_activity_ntcdaa0 = 0x7f0c0088;
    public static int aoruili_com_caldano_hcpgtgpcx_kqocxf5_activity_uldumb1 = 0x7f0c0089;
    public static int aoruili_com_caldano_hcpgtgpcx_lpxicr17_activity_ccwakb1 = 0x7f0c008a;
    public static int aoruili_com_caldano_hcpgtgpcx_lpxicr17_activity_enovlc2 = 0x7f0c008b;
    public static int aoruili_com_caldano_hcpgtgpcx_lpxicr17_activity_xyqpha0 = 0x7f0c008c;
    public static int aoruili_com_caldano_hcpgtgpcx_mekuxm12_activity_cynusb1 = 0x7f0c008d;
    public static int aoruili_com_caldano_hcpgtgpcx_mekuxm12_activity_giwkoc2 = 0x7f0c008e;
    public static int aoruili_com_caldano_hcpgtgpcx_mekuxm12_activity_kzpvaa0 = 0x7f0c008f;
    public static int aoruili_com_caldano_hcpgtgpcx_mkptce4_activity_ffqpwa0 = 0x7f0c0090;
    public static int aoruili_com_caldano_hcpgtgpcx_mkptce4_activity_pwupjb1 = 0x7f0c0091;
    public static int aoruili_com_caldano_hcpgtgpcx_mkptce4_activity_vjhiqc2 = 0x7f0c0092;
    public static int aoruili_com_caldano_hcpgtgpcx_motecv21_activity_egfoxb1 = 0x7f0c0093;
    public static int aoruili_com_caldano_hcpgtgpcx_motecv21_activity_sjsjaa0 = 0x7f0c0094;
    public static int aoruili_com_caldano_hcpgtgpcx_motecv21_activity_uuqsgc2 = 0x7f0c0095;
    public static int aoruili_com_caldano_hcpgtgpcx_qlslzi8_activity_ihleua0 = 0x7f0c0096;
    public static int aoruili_com_caldano_hcpgtgpcx_qlslzi8_activity_rrsqyc2 = 0x7f0c0097;
    public static int aoruili_com_caldano_hcpgtgpcx_qlslzi8_activity_zwwmfb1 = 0x7f0c0098;
    public static int aoruili_com_caldano_hcpgtgpcx_qzaxmdb29_activity_cowpwa0 = 0x7f0c0099;
    public static int aoruili_com_caldano_hcpgtgpcx_qzaxmdb29_activity_qdrupc2 = 0x7f0c009a;
    public static int aoruili_com_caldano_hcpgtgpcx_qzaxmdb29_activity_tadicb1 = 0x7f0c009b;
    public static int aoruili_com_caldano_hcpgtgpcx_tgyfbq16_activity_cbsdsb1 = 0x7f0c009c;
    public static int aoruili_com_caldano_hcpgtgpcx_tgyfbq16_activity_gzylsa0 = 0x7f0c009d;
    public static int aoruili_com_caldano_hcpgtgpcx_tgyfbq16_activity_mcfatc2 = 0x7f0c009e;
    public static int aoruili_com_caldano_hcpgtgpcx_tmuucg6_activity_iybsab1 = 0x7f0c009f;
    public static int aoruili_com_caldano_hcpgtgpcx_tmuucg6_activity_nstnma0 = 0x7f0c00a0;
    public static int aoruili_com_caldano_hcpgtgpcx_tmuucg6_activity_qofmzc2 = 0x7f0c00a1;
    public static int aoruili_com_caldano_hcpgtgpcx_tuekncb28_activity_mbfqcc2 = 0x7f0c00a2;
    public static int aoruili_com_caldano_hcpgtgpcx_tuekncb28_activity_nvqqrb1 = 0x7f0c00a3;
    public static int aoruili_com_caldano_hcpgtgpcx_tuekncb28_activity_vvbefa0 = 0x7f0c00a4;
    public static int aoruili_com_caldano_hcpgtgpcx_tzgjfy24_activity_ffdsza0 = 0x7f0c00a5;
    public static int aoruili_com_caldano_hcpgtgpcx_tzgjfy24_activity_lririb1 = 0x7f0c00a6;
    public static int aoruili_com_caldano_hcpgtgpcx_tzgjfy24_activity_pahzfc2 = 0x7f0c00a7;
    public static int aoruili_com_caldano_hcpgtgpcx_tztroa0_activity_dlqtqa0 = 0x7f0c00a8;
    public static int aoruili_com_caldano_hcpgtgpcx_tztroa0_activity_jxlrvc2 = 0x7f0c00a9;
    public static int aoruili_com_caldano_hcpgtgpcx_tztroa0_activity_wfzfcb1 = 0x7f0c00aa;
    public static int aoruili_com_caldano_hcpgtgpcx_utouybb27_activity_jrmvcb1 = 0x7f0c00ab;
    public static int aoruili_com_caldano_hcpgtgpcx_utouybb27_activity_ndhdbc2 = 0x7f0c00ac;
    public static int aoruili_com_caldano_hcpgtgpcx_utouybb27_activity_nimboa0 = 0x7f0c00ad;
    public static int aoruili_com_caldano_hcpgtgpcx_vtazzz25_activity_ekpbfa0 = 0x7f0c00ae;
    public static int aoruili_com_caldano_hcpgtgpcx_vtazzz25_activity_osyomc2 = 0x7f0c00af;
    public static int aoruili_com_caldano_hcpgtgpcx_vtazzz25_activity_utycmb1 = 0x7f0c00b0;
    public static int aoruili_com_caldano_hcpgtgpcx_xaxchc2_activity_gxwxlb1 = 0x7f0c00b1;
    public static int aoruili_com_caldano_hcpgtgpcx_xaxchc2_activity_oogvza0 = 0x7f0c00b2;
    public static int aoruili_com_caldano_hcpgtgpcx_xaxchc2_activity_ypynlc2 = 0x7f0c00b3;
    public static int aoruili_com_caldano_hcpgtgpcx_xgzjck10_activity_bgdztc2 = 0x7f0c00b4;
    public static int aoruili_com_caldano_hcpgtgpcx_xgzjck10_activity_hwmeya0 = 0x7f0c00b5;
    public static int aoruili_com_caldano_hcpgtgpcx_xgzjck10_activity_kcyagb1 = 0x7f0c00b6;
    public static int aoruili_com_caldano_hcpgtgpcx_yxlqnh7_activity_jssnwa0 = 0x7f0c00b7;
    public static int aoruili_com_caldano_hcpgtgpcx_yxlqnh7_activity_sltowc2 = 0x7f0c00b8;
    public static int aoruili_com_caldano_hcpgtgpcx_yxlqnh7_activity_tqzymb1 = 0x7f0c00b9;
    public static int aoruili_com_caldano_hcpgtgpcx_zcbcrt19_activity_brmjbc2 = 0x7f0c00ba;
    public static int aoruili_com_caldano_hcpgtgpcx_zcbcrt19_activity_ujhmga0 = 0x7f0c00bb;
    public static int aoruili_com_caldano_hcpgtgpcx_zcbcrt19_activity_ussxsb1 = 0x7f0c00bc;
    public static int aoruili_com_caldano_hcpgtgpcx_zohdxn13_activity_aqoopc2 = 0x7f0c00bd;
    public static int aoruili_com_caldano_hcpgtgpcx_zohdxn13_activity_hcygxa0 = 0x7f0c00be;
    public static int aoruili_com_caldano_hcpgtgpcx_zohdxn13_activity_retlvb1 = 0x7f0c00bf;
    /**
     * These names sort ahead of the run above and carry lower entries: 0x0032, 0x0033 and 0x0036.
     * Entries can skip numbers, so an ID cannot be worked out from a field's position in this
     * class or from how many fields precede it.
     */
    public static int activity_lunar_detail = 0x7f0c0032;
    public static int activity_main = 0x7f0c0033;
    public static int activity_splash = 0x7f0c0036;
    /**
     * The entries continue after the run above ends at 0x00bf, starting at 0x00c1 with one number
     * skipped. The ordering by sorted name still holds across both groups of fields.
     */
    public static int calendar = 0x7f0c00c1;
    public static int calendar_item = 0x7f0c00c2;
    public static int calendar_selector = 0x7f0c00c3;
    /**
     * From here the entries grow sparser, for example 0x00d6 then 0x00d9. Treat each value as an
     * opaque handle, not as a point on a range.
     */
    public static int dialog_calendar = 0x7f0c00d6;
    public static int dialog_contact_info = 0x7f0c00d9;
    public static int dialog_delete_tip = 0x7f0c00da;
    public static int dialog_detail = 0x7f0c00db;
    public static int dialog_detail_order = 0x7f0c00dc;
    public static int dialog_list_layout = 0x7f0c00e4;
    public static int dialog_numberplate = 0x7f0c00e6;
    public static int dialog_order = 0x7f0c00e7;
    public static int dialog_permission_layout = 0x7f0c00e8;
    public static int dialog_refund_ticket = 0x7f0c00e9;
    public static int dialog_refund_tip = 0x7f0c00ea;
    public static int dialog_repeat_layout = 0x7f0c00eb;
    public static int dialog_select_remind_day = 0x7f0c00ec;
    public static int dialog_select_time_solor = 0x7f0c00ed;
    public static int dialog_service = 0x7f0c00ef;
    public static int dialog_show_remind_schedule = 0x7f0c00f0;
    public static int fragment_add_passenger = 0x7f0c00f7;
    public static int fragment_calendar = 0x7f0c00f8;
    public static int fragment_city_manage = 0x7f0c00f9;
    public static int fragment_detail_order = 0x7f0c00fa;
    public static int fragment_detail_result = 0x7f0c00fb;
    public static int fragment_home = 0x7f0c00fc;
    public static int fragment_mine = 0x7f0c00fd;
    public static int fragment_news = 0x7f0c00fe;
    public static int fragment_order_list = 0x7f0c00ff;
    public static int fragment_refund_instructions = 0x7f0c0100;
    public static int fragment_select_city = 0x7f0c0101;
    public static int fragment_select_city_2 = 0x7f0c0102;
    public static int fragment_select_passenger = 0x7f0c0103;
    public static int fragment_time_table = 0x7f0c0104;
    public static int fragment_time_table_result = 0x7f0c0105;
    public static int fragment_train = 0x7f0c0106;
    public static int fragment_train_detail = 0x7f0c0107;
    public static int fragment_train_result = 0x7f0c0108;
    public static int fragment_wnl = 0x7f0c0109;
    public static int include_lunar_detail = 0x7f0c010c;
    public static int item_add_passenger = 0x7f0c010d;
    public static int item_bus_line = 0x7f0c010e;
    public static int item_bus_real_time = 0x7f0c010f;
    public static int item_city = 0x7f0c0110;
    public static int item_city2 = 0x7f0c0111;
    public static int item_dialog = 0x7f0c0112;
    public static int item_history = 0x7f0c0113;
    public static int item_hot_city = 0x7f0c0114;
    public static int item_img = 0x7f0c0115;
    public static int item_line_detail = 0x7f0c0116;
    public static int item_luck_star = 0x7f0c0117;
    public static int item_news = 0x7f0c0118;
    public static int item_news2 = 0x7f0c0119;
    public static int item_numberplate = 0x7f0c011a;
    public static int item_order = 0x7f0c011b;
    public static int item_remind_dialog = 0x7f0c011c;
    public static int item_repeat = 0x7f0c011d;
    public static int item_schedule = 0x7f0c011f;
    public static int item_seat = 0x7f0c0120;
    public static int item_select_passenger = 0x7f0c0121;
    public static int item_ticket = 0x7f0c0122;
    public static int item_ticket_passenger = 0x7f0c0123;
    public static int item_timetable = 0x7f0c0124;
    public static int item_timetable_history = 0x7f0c0125;
    public static int item_train = 0x7f0c0126;
    public static int item_weather_banner = 0x7f0c0127;
    public static int item_weather_city = 0x7f0c0128;
    /**
     * The entries jump from 0x0128 to 0x0223, and then to 0x02d1 on the next line. No code should
     * derive one layout ID by adding an offset to another field, because the gaps are not fixed.
     */
    public static int my_layout_date_picker = 0x7f0c0223;
    public static int wheel_picker_lunar_date = 0x7f0c02d1;
}
