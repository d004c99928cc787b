package com.zendevo.architecture;

public final class R {
  public static final class anim {
    private anim() {}

    public static final int main_pop_enter_anim = 2130772013;

    public static final int main_pop_exit_anim = 2130772014;

    public static final int photo_dialog_in_anim = 2130772018;

    public static final int photo_dialog_out_anim = 2130772019;

    public static final int scale_launcher_exit = 2130772040;

    public static final int slide_in_from_bottom = 2130772041;

    public static final int slide_out_to_bottom = 2130772046;
  }
  public static final class attr {
    private attr() {}

    public static final int alignOnlyOneLine = 2130903112;

    public static final int bgColor = 2130903193;

    public static final int cornerRadiusBottomLeft = 2130903376;

    public static final int cornerRadiusBottomRight = 2130903377;

    public static final int cornerRadiusTopLeft = 2130903378;

    public static final int cornerRadiusTopRight = 2130903379;

    public static final int drawableHeight = 2130903431;

    public static final int drawablePadding = 2130903433;

    public static final int drawableWidth = 2130903440;

    public static final int ep_contract_color = 2130903462;

    public static final int ep_contract_text = 2130903463;

    public static final int ep_end_color = 2130903464;

    public static final int ep_expand_color = 2130903465;

    public static final int ep_expand_text = 2130903466;

    public static final int ep_link_color = 2130903467;

    public static final int ep_link_res = 2130903468;

    public static final int ep_max_line = 2130903469;

    public static final int ep_mention_color = 2130903470;

    public static final int ep_need_always_showright = 2130903471;

    public static final int ep_need_animation = 2130903472;

    public static final int ep_need_contract = 2130903473;

    public static final int ep_need_convert_url = 2130903474;

    public static final int ep_need_expand = 2130903475;

    public static final int ep_need_link = 2130903476;

    public static final int ep_need_mention = 2130903477;

    public static final int ep_need_self = 2130903478;

    public static final int ep_self_color = 2130903479;

    public static final int progress_animate_duration = 2130904066;

    public static final int progress_circle_sweep_angle = 2130904074;

    public static final int progress_color = 2130904075;

    public static final int progress_color_background = 2130904076;

    public static final int progress_paint_bg_width = 2130904077;

    public static final int progress_paint_value_width = 2130904078;

    public static final int progress_rect_radius = 2130904079;

    public static final int progress_rect_text_align = 2130904080;

    public static final int progress_start_animate = 2130904081;

    public static final int progress_text = 2130904082;

    public static final int progress_text_color = 2130904083;

    public static final int progress_text_size = 2130904084;

    public static final int progress_text_visible = 2130904085;

    public static final int progress_type = 2130904086;

    public static final int progress_value = 2130904087;

    public static final int progress_value_max = 2130904088;

    public static final int rcBackgroundColor = 2130904114;

    public static final int rcBackgroundPadding = 2130904115;

    public static final int rcMax = 2130904116;

    public static final int rcProgress = 2130904117;

    public static final int rcProgressColor = 2130904118;

    public static final int rcRadius = 2130904119;

    public static final int rcReverse = 2130904120;

    public static final int rcSecondaryProgress = 2130904121;

    public static final int rcSecondaryProgressColor = 2130904122;

    public static final int rcTextProgress = 2130904123;

    public static final int rcTextProgressColor = 2130904124;

    public static final int rcTextProgressMargin = 2130904125;

    public static final int rcTextProgressSize = 2130904126;

    public static final int status = 2130904290;

    public static final int title = 2130904439;

    public static final int wv_autoFitTextSize = 2130904572;

    public static final int wv_curved = 2130904573;

    public static final int wv_curvedArcDirection = 2130904574;

    public static final int wv_curvedArcDirectionFactor = 2130904575;

    public static final int wv_curvedRefractRatio = 2130904576;

    public static final int wv_cyclic = 2130904577;

    public static final int wv_dividerColor = 2130904578;

    public static final int wv_dividerHeight = 2130904579;

    public static final int wv_dividerPaddingForWrap = 2130904580;

    public static final int wv_dividerType = 2130904581;

    public static final int wv_drawSelectedRect = 2130904582;

    public static final int wv_integerFormat = 2130904583;

    public static final int wv_integerNeedFormat = 2130904584;

    public static final int wv_lineSpacing = 2130904585;

    public static final int wv_normalItemTextColor = 2130904586;

    public static final int wv_selectedItemPosition = 2130904587;

    public static final int wv_selectedItemTextColor = 2130904588;

    public static final int wv_selectedRectColor = 2130904589;

    public static final int wv_showDivider = 2130904590;

    public static final int wv_textAlign = 2130904591;

    public static final int wv_textBoundaryMargin = 2130904592;

    public static final int wv_textSize = 2130904593;

    public static final int wv_visibleItems = 2130904594;
  }
  public static final class color {
    private color() {}

    public static final int Gray5F = 2131034112;

    public static final int Gray7F = 2131034113;

    public static final int TransColor = 2131034114;

    public static final int ball_details_text_color = 2131034159;

    public static final int basic_2f2f_text_color = 2131034160;

    public static final int basic_color_bg = 2131034161;

    public static final int basic_color_btn_fuzhuse = 2131034162;

    public static final int basic_color_follow_bg = 2131034163;

    public static final int basic_color_main = 2131034164;

    public static final int basic_color_prominent = 2131034165;

    public static final int basic_color_second_level = 2131034166;

    public static final int basic_player_normal_color = 2131034167;

    public static final int basic_rcprogressColor_away = 2131034168;

    public static final int basic_rcprogressColor_draw = 2131034169;

    public static final int basic_rcprogressColor_home = 2131034170;

    public static final int basic_rcprogressColor_other = 2131034171;

    public static final int basic_rcprogress_bg = 2131034172;

    public static final int basic_shopping_color = 2131034173;

    public static final int basic_text_color_9d = 2131034174;

    public static final int basic_text_color_body = 2131034175;

    public static final int basic_text_color_explain = 2131034176;

    public static final int basic_text_color_prominent = 2131034177;

    public static final int basic_text_color_zx = 2131034178;

    public static final int basic_threeblack_color = 2131034179;

    public static final int black = 2131034188;

    public static final int colorAccent = 2131034202;

    public static final int colorPrimary = 2131034203;

    public static final int colorPrimaryDark = 2131034204;

    public static final int color_app_7a5137 = 2131034206;

    public static final int exchange_draw_color = 2131034257;

    public static final int exchange_lose_color = 2131034258;

    public static final int exchange_win_color = 2131034259;

    public static final int live_compare_big_color = 2131034311;

    public static final int live_compare_small_color = 2131034312;

    public static final int live_event_bing = 2131034313;

    public static final int live_event_miss = 2131034314;

    public static final int live_event_other = 2131034315;

    public static final int live_event_stop = 2131034316;

    public static final int live_event_unknown = 2131034317;

    public static final int macth_item_header_bg = 2131034318;

    public static final int main_live_normal = 2131034319;

    public static final int main_tabs_normal = 2131034320;

    public static final int main_tabs_select = 2131034321;

    public static final int matching_text_color = 2131034322;

    public static final int mine_header_color = 2131034359;

    public static final int mine_login_edit_color = 2131034360;

    public static final int mine_login_text_bg = 2131034361;

    public static final int mine_login_yzm_color = 2131034362;

    public static final int mine_split_line = 2131034363;

    public static final int overview_bottom_text_color = 2131034419;

    public static final int overview_draw_text_color = 2131034420;

    public static final int overview_loss_text_color = 2131034421;

    public static final int player_desc_body_color2 = 2131034426;

    public static final int player_desc_body_color3 = 2131034427;

    public static final int player_desc_text_color1 = 2131034428;

    public static final int player_desc_text_color2 = 2131034429;

    public static final int player_desc_text_color3 = 2131034430;

    public static final int purple_200 = 2131034488;

    public static final int purple_500 = 2131034489;

    public static final int purple_700 = 2131034490;

    public static final int splash_screen_navigationBarColor = 2131034501;

    public static final int status_bar_bg = 2131034502;

    public static final int teal_200 = 2131034509;

    public static final int teal_700 = 2131034510;

    public static final int white = 2131034561;

    public static final int xupdate_close_line_color = 2131034562;
  }
  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131099730;

    public static final int activity_vertical_margin = 2131099731;

    public static final int dp_0 = 2131099801;

    public static final int dp_0_1 = 2131099802;

    public static final int dp_0_5 = 2131099803;

    public static final int dp_1 = 2131099804;

    public static final int dp_10 = 2131099805;

    public static final int dp_100 = 2131099806;

    public static final int dp_101 = 2131099807;

    public static final int dp_102 = 2131099808;

    public static final int dp_103 = 2131099809;

    public static final int dp_104 = 2131099810;

    public static final int dp_104_5 = 2131099811;

    public static final int dp_105 = 2131099812;

    public static final int dp_106 = 2131099813;

    public static final int dp_107 = 2131099814;

    public static final int dp_108 = 2131099815;

    public static final int dp_109 = 2131099816;

    public static final int dp_11 = 2131099817;

    public static final int dp_110 = 2131099818;

    public static final int dp_110_5 = 2131099819;

    public static final int dp_111 = 2131099820;

    public static final int dp_112 = 2131099821;

    public static final int dp_113 = 2131099822;

    public static final int dp_114 = 2131099823;

    public static final int dp_115 = 2131099824;

    public static final int dp_116 = 2131099825;

    public static final int dp_117 = 2131099826;

    public static final int dp_117_5 = 2131099827;

    public static final int dp_118 = 2131099828;

    public static final int dp_119 = 2131099829;

    public static final int dp_12 = 2131099830;

    public static final int dp_120 = 2131099831;

    public static final int dp_121 = 2131099832;

    public static final int dp_122 = 2131099833;

    public static final int dp_123 = 2131099834;

    public static final int dp_124 = 2131099835;

    public static final int dp_125 = 2131099836;

    public static final int dp_126 = 2131099837;

    public static final int dp_127 = 2131099838;

    public static final int dp_128 = 2131099839;

    public static final int dp_129 = 2131099840;

    public static final int dp_12_5 = 2131099841;

    public static final int dp_13 = 2131099842;

    public static final int dp_130 = 2131099843;

    public static final int dp_131 = 2131099844;

    public static final int dp_132 = 2131099845;

    public static final int dp_133 = 2131099846;

    public static final int dp_134 = 2131099847;

    public static final int dp_134_5 = 2131099848;

    public static final int dp_135 = 2131099849;

    public static final int dp_136 = 2131099850;

    public static final int dp_137 = 2131099851;

    public static final int dp_138 = 2131099852;

    public static final int dp_139 = 2131099853;

    public static final int dp_14 = 2131099854;

    public static final int dp_140 = 2131099855;

    public static final int dp_141 = 2131099856;

    public static final int dp_142 = 2131099857;

    public static final int dp_143 = 2131099858;

    public static final int dp_144 = 2131099859;

    public static final int dp_145 = 2131099860;

    public static final int dp_146 = 2131099861;

    public static final int dp_147 = 2131099862;

    public static final int dp_148 = 2131099863;

    public static final int dp_149 = 2131099864;

    public static final int dp_15 = 2131099865;

    public static final int dp_150 = 2131099866;

    public static final int dp_151 = 2131099867;

    public static final int dp_152 = 2131099868;

    public static final int dp_153 = 2131099869;

    public static final int dp_154 = 2131099870;

    public static final int dp_155 = 2131099871;

    public static final int dp_156 = 2131099872;

    public static final int dp_157 = 2131099873;

    public static final int dp_158 = 2131099874;

    public static final int dp_159 = 2131099875;

    public static final int dp_16 = 2131099876;

    public static final int dp_160 = 2131099877;

    public static final int dp_161 = 2131099878;

    public static final int dp_162 = 2131099879;

    public static final int dp_163 = 2131099880;

    public static final int dp_164 = 2131099881;

    public static final int dp_165 = 2131099882;

    public static final int dp_166 = 2131099883;

    public static final int dp_167 = 2131099884;

    public static final int dp_168 = 2131099885;

    public static final int dp_169 = 2131099886;

    public static final int dp_17 = 2131099887;

    public static final int dp_170 = 2131099888;

    public static final int dp_171 = 2131099889;

    public static final int dp_172 = 2131099890;

    public static final int dp_173 = 2131099891;

    public static final int dp_174 = 2131099892;

    public static final int dp_175 = 2131099893;

    public static final int dp_176 = 2131099894;

    public static final int dp_177 = 2131099895;

    public static final int dp_178 = 2131099896;

    public static final int dp_179 = 2131099897;

    public static final int dp_18 = 2131099898;

    public static final int dp_180 = 2131099899;

    public static final int dp_181 = 2131099900;

    public static final int dp_182 = 2131099901;

    public static final int dp_183 = 2131099902;

    public static final int dp_184 = 2131099903;

    public static final int dp_185 = 2131099904;

    public static final int dp_186 = 2131099905;

    public static final int dp_187 = 2131099906;

    public static final int dp_188 = 2131099907;

    public static final int dp_189 = 2131099908;

    public static final int dp_19 = 2131099909;

    public static final int dp_190 = 2131099910;

    public static final int dp_191 = 2131099911;

    public static final int dp_191_25 = 2131099912;

    public static final int dp_192 = 2131099913;

    public static final int dp_193 = 2131099914;

    public static final int dp_194 = 2131099915;

    public static final int dp_195 = 2131099916;

    public static final int dp_196 = 2131099917;

    public static final int dp_197 = 2131099918;

    public static final int dp_198 = 2131099919;

    public static final int dp_199 = 2131099920;

    public static final int dp_1_5 = 2131099921;

    public static final int dp_2 = 2131099922;

    public static final int dp_20 = 2131099923;

    public static final int dp_200 = 2131099924;

    public static final int dp_201 = 2131099925;

    public static final int dp_202 = 2131099926;

    public static final int dp_203 = 2131099927;

    public static final int dp_204 = 2131099928;

    public static final int dp_205 = 2131099929;

    public static final int dp_206 = 2131099930;

    public static final int dp_207 = 2131099931;

    public static final int dp_208 = 2131099932;

    public static final int dp_209 = 2131099933;

    public static final int dp_21 = 2131099934;

    public static final int dp_210 = 2131099935;

    public static final int dp_211 = 2131099936;

    public static final int dp_212 = 2131099937;

    public static final int dp_213 = 2131099938;

    public static final int dp_214 = 2131099939;

    public static final int dp_215 = 2131099940;

    public static final int dp_216 = 2131099941;

    public static final int dp_217 = 2131099942;

    public static final int dp_218 = 2131099943;

    public static final int dp_219 = 2131099944;

    public static final int dp_22 = 2131099945;

    public static final int dp_220 = 2131099946;

    public static final int dp_221 = 2131099947;

    public static final int dp_222 = 2131099948;

    public static final int dp_223 = 2131099949;

    public static final int dp_224 = 2131099950;

    public static final int dp_225 = 2131099951;

    public static final int dp_226 = 2131099952;

    public static final int dp_227 = 2131099953;

    public static final int dp_228 = 2131099954;

    public static final int dp_229 = 2131099955;

    public static final int dp_23 = 2131099956;

    public static final int dp_230 = 2131099957;

    public static final int dp_231 = 2131099958;

    public static final int dp_232 = 2131099959;

    public static final int dp_233 = 2131099960;

    public static final int dp_234 = 2131099961;

    public static final int dp_235 = 2131099962;

    public static final int dp_236 = 2131099963;

    public static final int dp_237 = 2131099964;

    public static final int dp_238 = 2131099965;

    public static final int dp_239 = 2131099966;

    public static final int dp_24 = 2131099967;

    public static final int dp_240 = 2131099968;

    public static final int dp_241 = 2131099969;

    public static final int dp_242 = 2131099970;

    public static final int dp_243 = 2131099971;

    public static final int dp_244 = 2131099972;

    public static final int dp_245 = 2131099973;

    public static final int dp_246 = 2131099974;

    public static final int dp_247 = 2131099975;

    public static final int dp_248 = 2131099976;

    public static final int dp_249 = 2131099977;

    public static final int dp_25 = 2131099978;

    public static final int dp_250 = 2131099979;

    public static final int dp_251 = 2131099980;

    public static final int dp_252 = 2131099981;

    public static final int dp_253 = 2131099982;

    public static final int dp_254 = 2131099983;

    public static final int dp_255 = 2131099984;

    public static final int dp_256 = 2131099985;

    public static final int dp_257 = 2131099986;

    public static final int dp_258 = 2131099987;

    public static final int dp_259 = 2131099988;

    public static final int dp_26 = 2131099989;

    public static final int dp_260 = 2131099990;

    public static final int dp_261 = 2131099991;

    public static final int dp_262 = 2131099992;

    public static final int dp_263 = 2131099993;

    public static final int dp_264 = 2131099994;

    public static final int dp_265 = 2131099995;

    public static final int dp_266 = 2131099996;

    public static final int dp_267 = 2131099997;

    public static final int dp_268 = 2131099998;

    public static final int dp_269 = 2131099999;

    public static final int dp_27 = 2131100000;

    public static final int dp_270 = 2131100001;

    public static final int dp_271 = 2131100002;

    public static final int dp_272 = 2131100003;

    public static final int dp_273 = 2131100004;

    public static final int dp_274 = 2131100005;

    public static final int dp_275 = 2131100006;

    public static final int dp_276 = 2131100007;

    public static final int dp_277 = 2131100008;

    public static final int dp_278 = 2131100009;

    public static final int dp_279 = 2131100010;

    public static final int dp_28 = 2131100011;

    public static final int dp_280 = 2131100012;

    public static final int dp_281 = 2131100013;

    public static final int dp_282 = 2131100014;

    public static final int dp_283 = 2131100015;

    public static final int dp_284 = 2131100016;

    public static final int dp_285 = 2131100017;

    public static final int dp_286 = 2131100018;

    public static final int dp_287 = 2131100019;

    public static final int dp_288 = 2131100020;

    public static final int dp_289 = 2131100021;

    public static final int dp_29 = 2131100022;

    public static final int dp_290 = 2131100023;

    public static final int dp_291 = 2131100024;

    public static final int dp_292 = 2131100025;

    public static final int dp_293 = 2131100026;

    public static final int dp_294 = 2131100027;

    public static final int dp_295 = 2131100028;

    public static final int dp_296 = 2131100029;

    public static final int dp_297 = 2131100030;

    public static final int dp_298 = 2131100031;

    public static final int dp_299 = 2131100032;

    public static final int dp_2_5 = 2131100033;

    public static final int dp_3 = 2131100034;

    public static final int dp_30 = 2131100035;

    public static final int dp_300 = 2131100036;

    public static final int dp_301 = 2131100037;

    public static final int dp_302 = 2131100038;

    public static final int dp_303 = 2131100039;

    public static final int dp_304 = 2131100040;

    public static final int dp_305 = 2131100041;

    public static final int dp_306 = 2131100042;

    public static final int dp_307 = 2131100043;

    public static final int dp_308 = 2131100044;

    public static final int dp_309 = 2131100045;

    public static final int dp_31 = 2131100046;

    public static final int dp_310 = 2131100047;

    public static final int dp_311 = 2131100048;

    public static final int dp_312 = 2131100049;

    public static final int dp_313 = 2131100050;

    public static final int dp_314 = 2131100051;

    public static final int dp_315 = 2131100052;

    public static final int dp_316 = 2131100053;

    public static final int dp_317 = 2131100054;

    public static final int dp_318 = 2131100055;

    public static final int dp_319 = 2131100056;

    public static final int dp_32 = 2131100057;

    public static final int dp_320 = 2131100058;

    public static final int dp_321 = 2131100059;

    public static final int dp_322 = 2131100060;

    public static final int dp_323 = 2131100061;

    public static final int dp_324 = 2131100062;

    public static final int dp_325 = 2131100063;

    public static final int dp_326 = 2131100064;

    public static final int dp_327 = 2131100065;

    public static final int dp_328 = 2131100066;

    public static final int dp_329 = 2131100067;

    public static final int dp_33 = 2131100068;

    public static final int dp_330 = 2131100069;

    public static final int dp_331 = 2131100070;

    public static final int dp_332 = 2131100071;

    public static final int dp_333 = 2131100072;

    public static final int dp_334 = 2131100073;

    public static final int dp_335 = 2131100074;

    public static final int dp_336 = 2131100075;

    public static final int dp_337 = 2131100076;

    public static final int dp_338 = 2131100077;

    public static final int dp_339 = 2131100078;

    public static final int dp_34 = 2131100079;

    public static final int dp_340 = 2131100080;

    public static final int dp_341 = 2131100081;

    public static final int dp_342 = 2131100082;

    public static final int dp_343 = 2131100083;

    public static final int dp_344 = 2131100084;

    public static final int dp_345 = 2131100085;

    public static final int dp_346 = 2131100086;

    public static final int dp_347 = 2131100087;

    public static final int dp_348 = 2131100088;

    public static final int dp_349 = 2131100089;

    public static final int dp_35 = 2131100090;

    public static final int dp_350 = 2131100091;

    public static final int dp_351 = 2131100092;

    public static final int dp_352 = 2131100093;

    public static final int dp_353 = 2131100094;

    public static final int dp_354 = 2131100095;

    public static final int dp_355 = 2131100096;

    public static final int dp_356 = 2131100097;

    public static final int dp_357 = 2131100098;

    public static final int dp_358 = 2131100099;

    public static final int dp_359 = 2131100100;

    public static final int dp_36 = 2131100101;

    public static final int dp_360 = 2131100102;

    public static final int dp_361 = 2131100103;

    public static final int dp_362 = 2131100104;

    public static final int dp_363 = 2131100105;

    public static final int dp_364 = 2131100106;

    public static final int dp_365 = 2131100107;

    public static final int dp_366 = 2131100108;

    public static final int dp_367 = 2131100109;

    public static final int dp_368 = 2131100110;

    public static final int dp_369 = 2131100111;

    public static final int dp_37 = 2131100112;

    public static final int dp_370 = 2131100113;

    public static final int dp_371 = 2131100114;

    public static final int dp_372 = 2131100115;

    public static final int dp_373 = 2131100116;

    public static final int dp_374 = 2131100117;

    public static final int dp_375 = 2131100118;

    public static final int dp_376 = 2131100119;

    public static final int dp_377 = 2131100120;

    public static final int dp_378 = 2131100121;

    public static final int dp_379 = 2131100122;

    public static final int dp_38 = 2131100123;

    public static final int dp_380 = 2131100124;

    public static final int dp_39 = 2131100125;

    public static final int dp_39_5 = 2131100126;

    public static final int dp_3_5 = 2131100127;

    public static final int dp_4 = 2131100128;

    public static final int dp_40 = 2131100129;

    public static final int dp_400 = 2131100130;

    public static final int dp_41 = 2131100131;

    public static final int dp_410 = 2131100132;

    public static final int dp_42 = 2131100133;

    public static final int dp_422 = 2131100134;

    public static final int dp_43 = 2131100135;

    public static final int dp_44 = 2131100136;

    public static final int dp_444 = 2131100137;

    public static final int dp_45 = 2131100138;

    public static final int dp_450 = 2131100139;

    public static final int dp_46 = 2131100140;

    public static final int dp_47 = 2131100141;

    public static final int dp_472 = 2131100142;

    public static final int dp_48 = 2131100143;

    public static final int dp_49 = 2131100144;

    public static final int dp_4_5 = 2131100145;

    public static final int dp_5 = 2131100146;

    public static final int dp_50 = 2131100147;

    public static final int dp_500 = 2131100148;

    public static final int dp_51 = 2131100149;

    public static final int dp_52 = 2131100150;

    public static final int dp_53 = 2131100151;

    public static final int dp_54 = 2131100152;

    public static final int dp_55 = 2131100153;

    public static final int dp_56 = 2131100154;

    public static final int dp_57 = 2131100155;

    public static final int dp_58 = 2131100156;

    public static final int dp_59 = 2131100157;

    public static final int dp_6 = 2131100158;

    public static final int dp_60 = 2131100159;

    public static final int dp_600 = 2131100160;

    public static final int dp_61 = 2131100161;

    public static final int dp_62 = 2131100162;

    public static final int dp_63 = 2131100163;

    public static final int dp_64 = 2131100164;

    public static final int dp_640 = 2131100165;

    public static final int dp_65 = 2131100166;

    public static final int dp_66 = 2131100167;

    public static final int dp_67 = 2131100168;

    public static final int dp_68 = 2131100169;

    public static final int dp_69 = 2131100170;

    public static final int dp_7 = 2131100171;

    public static final int dp_70 = 2131100172;

    public static final int dp_71 = 2131100173;

    public static final int dp_72 = 2131100174;

    public static final int dp_720 = 2131100175;

    public static final int dp_73 = 2131100176;

    public static final int dp_74 = 2131100177;

    public static final int dp_75 = 2131100178;

    public static final int dp_76 = 2131100179;

    public static final int dp_77 = 2131100180;

    public static final int dp_78 = 2131100181;

    public static final int dp_780 = 2131100182;

    public static final int dp_78_5 = 2131100183;

    public static final int dp_79 = 2131100184;

    public static final int dp_7_5 = 2131100185;

    public static final int dp_8 = 2131100186;

    public static final int dp_80 = 2131100187;

    public static final int dp_81 = 2131100188;

    public static final int dp_82 = 2131100189;

    public static final int dp_83 = 2131100190;

    public static final int dp_84 = 2131100191;

    public static final int dp_85 = 2131100192;

    public static final int dp_86 = 2131100193;

    public static final int dp_87 = 2131100194;

    public static final int dp_88 = 2131100195;

    public static final int dp_89 = 2131100196;

    public static final int dp_9 = 2131100197;

    public static final int dp_90 = 2131100198;

    public static final int dp_91 = 2131100199;

    public static final int dp_92 = 2131100200;

    public static final int dp_93 = 2131100201;

    public static final int dp_94 = 2131100202;

    public static final int dp_95 = 2131100203;

    public static final int dp_96 = 2131100204;

    public static final int dp_97 = 2131100205;

    public static final int dp_98 = 2131100206;

    public static final int dp_99 = 2131100207;

    public static final int dp_m_1 = 2131100208;

    public static final int dp_m_10 = 2131100209;

    public static final int dp_m_12 = 2131100210;

    public static final int dp_m_2 = 2131100211;

    public static final int dp_m_20 = 2131100212;

    public static final int dp_m_30 = 2131100213;

    public static final int dp_m_5 = 2131100214;

    public static final int dp_m_60 = 2131100215;

    public static final int dp_m_8 = 2131100216;

    public static final int fab_margin = 2131100217;

    public static final int sp_10 = 2131100727;

    public static final int sp_11 = 2131100728;

    public static final int sp_12 = 2131100729;

    public static final int sp_13 = 2131100730;

    public static final int sp_14 = 2131100731;

    public static final int sp_15 = 2131100732;

    public static final int sp_16 = 2131100733;

    public static final int sp_17 = 2131100734;

    public static final int sp_18 = 2131100735;

    public static final int sp_19 = 2131100736;

    public static final int sp_20 = 2131100737;

    public static final int sp_21 = 2131100738;

    public static final int sp_22 = 2131100739;

    public static final int sp_23 = 2131100740;

    public static final int sp_24 = 2131100741;

    public static final int sp_25 = 2131100742;

    public static final int sp_28 = 2131100743;

    public static final int sp_30 = 2131100744;

    public static final int sp_32 = 2131100745;

    public static final int sp_34 = 2131100746;

    public static final int sp_36 = 2131100747;

    public static final int sp_38 = 2131100748;

    public static final int sp_40 = 2131100749;

    public static final int sp_42 = 2131100750;

    public static final int sp_48 = 2131100751;

    public static final int sp_6 = 2131100752;

    public static final int sp_7 = 2131100753;

    public static final int sp_8 = 2131100754;

    public static final int sp_9 = 2131100755;
  }
  public static final class drawable {
    private drawable() {}

    public static final int addhandscene_open_shape = 2131165270;

    public static final int addhandscene_open_shape_btn = 2131165271;

    public static final int app_launcher = 2131165353;

    public static final int back_left_icon = 2131165362;

    public static final int back_right_checkbox_selector = 2131165363;

    public static final int basic_dialog_bg = 2131165364;

    public static final int basic_dialog_negative_btn = 2131165365;

    public static final int basic_dialog_pickview_bg = 2131165366;

    public static final int basic_dialog_positive_btn = 2131165367;

    public static final int basic_dialog_topay_text_bg = 2131165368;

    public static final int basic_edit_bg = 2131165369;

    public static final int basic_edit_dialog_bg = 2131165370;

    public static final int basic_loading_cycle_wrapper = 2131165371;

    public static final int bg_btn_cancel = 2131165541;

    public static final int bg_change_word_recycler = 2131165549;

    public static final int bg_draw_bar_chart = 2131165593;

    public static final int bg_h5_fragment = 2131165616;

    public static final int bg_lose_bar_chart = 2131165650;

    public static final int bg_radiu3_fcf4f2 = 2131165719;

    public static final int bg_radiu4_cfcfcf = 2131165721;

    public static final int bg_radiu5_e74c3c = 2131165735;

    public static final int bg_selected_tab = 2131165790;

    public static final int bg_show_adv_btn = 2131165795;

    public static final int bg_stat_content = 2131165808;

    public static final int bg_top_radius10_ffffff = 2131165836;

    public static final int bg_win_bar_chart = 2131165854;

    public static final int btnselector = 2131165867;

    public static final int custom_h5_wv_progress = 2131165888;

    public static final int dialog_bg = 2131165895;

    public static final int dialog_item_bg = 2131165897;

    public static final int dialog_item_bg_select = 2131165898;

    public static final int dialog_item_select_icon = 2131165899;

    public static final int ic_arrow_common = 2131165981;

    public static final int ic_back_black_common = 2131165996;

    public static final int ic_back_white_common = 2131165999;

    public static final int ic_bask1_empty = 2131166000;

    public static final int ic_close_black_common = 2131166019;

    public static final int ic_hall_share = 2131166070;

    public static final int ic_reduce_base = 2131166135;

    public static final int ic_rise_base = 2131166143;

    public static final int ic_selected_common = 2131166149;

    public static final int ic_transparent_svg = 2131166180;

    public static final int icon_close_competitive_mix_more = 2131166195;

    public static final int img_launcher_bg = 2131166246;

    public static final int img_launcher_title = 2131166247;

    public static final int lineup_sub_player_num_bg = 2131166635;

    public static final int login_checkbox_normal = 2131166639;

    public static final int login_checkbox_select = 2131166640;

    public static final int login_checkbox_selector = 2131166641;

    public static final int main_custom_selector = 2131166642;

    public static final int main_follow_btn_bg = 2131166643;

    public static final int main_mine_header_icon = 2131166649;

    public static final int main_onekey_login = 2131166650;

    public static final int main_toast_follow_bg = 2131166666;

    public static final int matchtab_checkbox_selector = 2131166675;

    public static final int player_desc_text_bg1 = 2131166773;

    public static final int player_desc_text_bg2 = 2131166774;

    public static final int player_desc_text_bg3 = 2131166775;

    public static final int ps_ic_audio_placeholder = 2131166805;

    public static final int ps_image_placeholder = 2131166830;

    public static final int refresh = 2131166870;
  }
  public static final class id {
    private id() {}

    public static final int back_btn = 2131231085;

    public static final int basic_dialog_message_tv = 2131231108;

    public static final int basic_dialog_negative_btn = 2131231109;

    public static final int basic_dialog_positive_btn = 2131231110;

    public static final int basic_dialog_text_stub = 2131231111;

    public static final int basic_dialog_title_tv = 2131231112;

    public static final int btn_agree = 2131231276;

    public static final int btn_share_close = 2131231287;

    public static final int btn_wheelview_cancle = 2131231289;

    public static final int btn_wheelview_sure = 2131231290;

    public static final int center = 2131231311;

    public static final int click_debounce_action = 2131231335;

    public static final int click_time_stamp = 2131231336;

    public static final int commontab_edit = 2131231346;

    public static final int content = 2131231371;

    public static final int coordinator_channel = 2131231383;

    public static final int dialog = 2131231414;

    public static final int drawable_callback_tag = 2131231452;

    public static final int et_pwd = 2131231483;

    public static final int fill = 2131231497;

    public static final int h5_view = 2131231586;

    public static final int h5_view1 = 2131231587;

    public static final int img_ceshi = 2131231641;

    public static final int img_dialog_player_colse = 2131231666;

    public static final int img_dialog_player_logo = 2131231667;

    public static final int img_edit_colse = 2131231677;

    public static final int img_emptyview = 2131231681;

    public static final int img_item_edit_add = 2131231694;

    public static final int img_photo_back = 2131231738;

    public static final int img_share_icon = 2131231780;

    public static final int img_show_adv_close = 2131231783;

    public static final int img_showpic = 2131231785;

    public static final int img_upgrade_close = 2131231799;

    public static final int immersion_status_bar_view = 2131231810;

    public static final int iv_back = 2131231873;

    public static final int iv_bar = 2131231876;

    public static final int iv_close = 2131231899;

    public static final int iv_ing = 2131231977;

    public static final int iv_odds = 2131232002;

    public static final int iv_pop_title = 2131232022;

    public static final int iv_progress_icon = 2131232024;

    public static final int layout_background = 2131232982;

    public static final int layout_progress = 2131232990;

    public static final int layout_progress_holder = 2131232991;

    public static final int layout_secondary_progress = 2131232994;

    public static final int left = 2131232995;

    public static final int ll_ceshi = 2131233038;

    public static final int ll_edit_mine = 2131233069;

    public static final int ll_h5_fragment = 2131233084;

    public static final int ll_icon = 2131233094;

    public static final int ll_recycler_emptyview = 2131233156;

    public static final int ll_showbalance_bottom = 2131233176;

    public static final int ll_showtips_bottom = 2131233177;

    public static final int nav_status_bar = 2131233312;

    public static final int nested_share = 2131233323;

    public static final int progress_bar = 2131233392;

    public static final int progress_bar_h5nonested = 2131233393;

    public static final int progress_bar_h5refresh = 2131233394;

    public static final int progress_bar_h5simple = 2131233395;

    public static final int progress_bar_h5title = 2131233396;

    public static final int recycler_changeword = 2131233550;

    public static final int recycler_channel_body = 2131233551;

    public static final int recycler_disk = 2131233573;

    public static final int recycler_edit_custom = 2131233574;

    public static final int recycler_edit_list = 2131233576;

    public static final int recycler_miss_away = 2131233615;

    public static final int recycler_miss_home = 2131233616;

    public static final int recycler_pushtitle = 2131233636;

    public static final int recycler_share = 2131233643;

    public static final int recycler_upgrade = 2131233663;

    public static final int recycler_view = 2131233664;

    public static final int right = 2131233750;

    public static final int rl_edit_body = 2131233772;

    public static final int rl_img = 2131233773;

    public static final int rl_toolbar = 2131233781;

    public static final int scroll_view = 2131233847;

    public static final int smart_h5 = 2131233896;

    public static final int smartlayout_h5nonested = 2131233910;

    public static final int smartlayout_h5refresh = 2131233911;

    public static final int super_easy_refresh_text_view = 2131233976;

    public static final int title = 2131234237;

    public static final int title_layout = 2131234243;

    public static final int toolbar = 2131234248;

    public static final int toolbar_h5 = 2131234249;

    public static final int toolbar_h5nonested = 2131234250;

    public static final int toolbar_h5refresh = 2131234251;

    public static final int toolbar_h5simple = 2131234252;

    public static final int toolbar_left_image_back = 2131234254;

    public static final int toolbar_share = 2131234257;

    public static final int toolbar_subtitle = 2131234258;

    public static final int toolbar_subtitle_image = 2131234259;

    public static final int toolbar_title = 2131234260;

    public static final int tv_changword_reword = 2131234539;

    public static final int tv_changword_word = 2131234540;

    public static final int tv_channel_body_title = 2131234541;

    public static final int tv_del_cancle = 2131234652;

    public static final int tv_del_del = 2131234653;

    public static final int tv_dialog_player_date = 2131234659;

    public static final int tv_dialog_player_describe = 2131234660;

    public static final int tv_dialog_player_msg = 2131234661;

    public static final int tv_dialog_player_name = 2131234662;

    public static final int tv_disagree = 2131234663;

    public static final int tv_disk_awayname = 2131234671;

    public static final int tv_disk_date = 2131234672;

    public static final int tv_disk_goal = 2131234673;

    public static final int tv_disk_homename = 2131234674;

    public static final int tv_disk_leaguename = 2131234675;

    public static final int tv_disk_title = 2131234676;

    public static final int tv_edit_edit = 2131234692;

    public static final int tv_emptview_msg = 2131234696;

    public static final int tv_emptview_refresh = 2131234697;

    public static final int tv_forget_pwd = 2131234786;

    public static final int tv_hint = 2131234850;

    public static final int tv_item_edit_name = 2131234908;

    public static final int tv_miss_away_price = 2131235071;

    public static final int tv_miss_home_price = 2131235072;

    public static final int tv_miss_miss = 2131235073;

    public static final int tv_miss_miss_yi = 2131235074;

    public static final int tv_miss_name = 2131235075;

    public static final int tv_miss_num = 2131235076;

    public static final int tv_miss_price = 2131235077;

    public static final int tv_num = 2131235122;

    public static final int tv_odds = 2131235125;

    public static final int tv_paystatus_fankui = 2131235153;

    public static final int tv_paystatus_tips = 2131235154;

    public static final int tv_photo_count = 2131235164;

    public static final int tv_pop_title = 2131235222;

    public static final int tv_progress = 2131235247;

    public static final int tv_share_name = 2131235361;

    public static final int tv_share_pyq = 2131235368;

    public static final int tv_share_qq = 2131235369;

    public static final int tv_share_wx = 2131235371;

    public static final int tv_show_adv_jump = 2131235375;

    public static final int tv_show_adv_time = 2131235376;

    public static final int tv_show_balacne_cancle = 2131235377;

    public static final int tv_show_balance_money = 2131235378;

    public static final int tv_show_balance_sure = 2131235379;

    public static final int tv_show_body = 2131235380;

    public static final int tv_show_input_cancle = 2131235382;

    public static final int tv_show_input_sure = 2131235383;

    public static final int tv_show_tips_cancle = 2131235385;

    public static final int tv_show_tips_confirm = 2131235386;

    public static final int tv_show_tips_msg = 2131235387;

    public static final int tv_show_tips_sure = 2131235388;

    public static final int tv_showtips_body = 2131235389;

    public static final int tv_showtips_tips = 2131235390;

    public static final int tv_showtips_title = 2131235391;

    public static final int tv_showtips_title1 = 2131235392;

    public static final int tv_time = 2131235489;

    public static final int tv_time_des = 2131235490;

    public static final int tv_title = 2131235501;

    public static final int tv_title_pushpop = 2131235505;

    public static final int tv_upgrade_desc1 = 2131235545;

    public static final int tv_upgrade_desc2 = 2131235546;

    public static final int tv_upgrade_desc3 = 2131235547;

    public static final int tv_upgrade_tips = 2131235548;

    public static final int tv_wheelview_title = 2131235591;

    public static final int vg_pop_title = 2131235904;

    public static final int vg_title = 2131235958;

    public static final int view_divider = 2131235992;

    public static final int view_h5_top = 2131235999;

    public static final int view_pushpop = 2131236026;

    public static final int vp_photo = 2131236052;

    public static final int web_view = 2131236064;

    public static final int webview = 2131236065;

    public static final int wheelview = 2131236103;

    public static final int wrap = 2131236106;

    public static final int x5webview_h5 = 2131236115;

    public static final int x5webview_h5nonested = 2131236116;

    public static final int x5webview_h5refresh = 2131236117;

    public static final int x5webview_h5simple = 2131236118;
  }
  public static final class layout {
    private layout() {}

    public static final int activity_h5 = 2131427392;

    public static final int activity_h5_game = 2131427393;

    public static final int activity_h5_game_pay = 2131427394;

    public static final int activity_h5payment = 2131427395;

    public static final int activity_new_photoview = 2131427414;

    public static final int activity_single = 2131427434;

    public static final int basic_dialog_blackloading = 2131427492;

    public static final int basic_dialog_edit = 2131427493;

    public static final int basic_dialog_layout = 2131427494;

    public static final int basic_dialog_loading = 2131427495;

    public static final int basic_dialog_text_view_stub = 2131427496;

    public static final int basic_dialog_wheelview = 2131427497;

    public static final int basic_toolbar_layout = 2131427498;

    public static final int channel_body_item = 2131427526;

    public static final int channeldialog_emptyview = 2131427527;

    public static final int company_stat_bar_chart = 2131427529;

    public static final int dialog_change_word_layout = 2131427560;

    public static final int dialog_delcircle_layout = 2131427568;

    public static final int dialog_format_miss_layout = 2131427572;

    public static final int dialog_input_balance_pwd_layout = 2131427575;

    public static final int dialog_odds_change = 2131427585;

    public static final int dialog_rev_layout = 2131427589;

    public static final int dialog_share_imgorlink_layout = 2131427595;

    public static final int dialog_show_adv_layout = 2131427597;

    public static final int dialog_show_balance_layout = 2131427598;

    public static final int dialog_show_paystatus_layout = 2131427599;

    public static final int dialog_show_tips_layout = 2131427600;

    public static final int dialog_showpic_layout = 2131427601;

    public static final int diaolg_show_upgrade_layout = 2131427607;

    public static final int disk_dialog_layout = 2131427608;

    public static final int fragment_h5 = 2131427649;

    public static final int fragment_h5_refresh = 2131427650;

    public static final int fragment_h5nonested = 2131427651;

    public static final int fragment_h5simple = 2131427652;

    public static final int item_change_word_layout = 2131427736;

    public static final int item_disk_dialog_layout = 2131427759;

    public static final int item_disk_footer_layout = 2131427760;

    public static final int item_editdialog_item = 2131427763;

    public static final int item_missformat_layout = 2131427831;

    public static final int item_odds_change_list = 2131427850;

    public static final int item_pushtitle_pop_layout = 2131427880;

    public static final int item_share_layout = 2131427906;

    public static final int item_upgrade_layout = 2131427944;

    public static final int layout_icon_round_corner_progress_bar = 2131428205;

    public static final int layout_round_corner_progress_bar = 2131428206;

    public static final int layout_text_round_corner_progress_bar = 2131428213;

    public static final int player_dialog_layout = 2131428297;

    public static final int privacy_dialog_layout = 2131428300;

    public static final int pushtitle_pop_layout = 2131428363;

    public static final int view_super_easy_refresh_foot = 2131428481;

    public static final int view_super_easy_refresh_head = 2131428482;

    public static final int webview_emptyview_layout = 2131428484;
  }
  public static final class mipmap {
    private mipmap() {}

    public static final int back_left_icon = 2131558401;

    public static final int back_left_icon_white = 2131558402;

    public static final int back_right_guanzhu = 2131558403;

    public static final int back_right_guanzhu_normal = 2131558404;

    public static final int back_right_guanzhu_select = 2131558405;

    public static final int ball_icon = 2131558406;

    public static final int basic_dialog_cancle = 2131558407;

    public static final int basic_dialog_sure = 2131558408;

    public static final int basic_edit_close = 2131558409;

    public static final int basic_upapp_close = 2131558410;

    public static final int bg_text_bottom_bai = 2131558440;

    public static final int bg_title_bar = 2131558442;

    public static final int delete = 2131558443;

    public static final int ic_bask_default = 2131558448;

    public static final int ic_launcher_round = 2131558504;

    public static final int link = 2131558563;

    public static final int main_edit_add = 2131558564;

    public static final int main_edit_delete = 2131558565;

    public static final int main_event_icon_jinqiu = 2131558576;

    public static final int main_event_icon_zhugong = 2131558588;

    public static final int main_icon_jiaolian = 2131558593;

    public static final int main_icon_list_qd = 2131558594;

    public static final int main_icon_qd = 2131558598;

    public static final int main_icon_qy = 2131558599;

    public static final int main_share_ic_circle = 2131558617;

    public static final int main_share_ic_jt = 2131558618;

    public static final int main_share_icon_pyq = 2131558619;

    public static final int main_share_icon_qq = 2131558620;

    public static final int main_share_icon_wx = 2131558621;

    public static final int matchtab_ck_normal = 2131558640;

    public static final int matchtab_ck_select = 2131558641;

    public static final int overview_short_text_bg = 2131558643;

    public static final int overview_short_text_bg1 = 2131558644;
  }
  public static final class string {
    private string() {}

    public static final int circle_progress_value = 2131755208;

    public static final int down_timer_tips = 2131755219;

    public static final int main_exitlogin_tips = 2131755388;

    public static final int main_follow_tips = 2131755389;

    public static final int main_pay_tips_frist = 2131755410;

    public static final int main_pay_tips_second = 2131755411;

    public static final int main_pushsetting_tips = 2131755412;

    public static final int main_space_str = 2131755414;

    public static final int main_tab_all = 2131755415;

    public static final int main_tab_attitude = 2131755416;

    public static final int main_tab_index = 2131755417;

    public static final int main_tab_integral = 2131755418;

    public static final int main_tab_jifen = 2131755419;

    public static final int main_tab_lineup = 2131755420;

    public static final int main_tab_live = 2131755421;

    public static final int main_tab_overview = 2131755422;

    public static final int main_tab_player = 2131755423;

    public static final int main_tab_schedule = 2131755424;

    public static final int main_tab_static = 2131755425;

    public static final int main_tab_team = 2131755426;

    public static final int main_tab_transfer = 2131755427;

    public static final int meizu_appid = 2131755460;

    public static final int meizu_appkey = 2131755461;

    public static final int oppo_appkey = 2131755517;

    public static final int oppo_appsecret = 2131755518;

    public static final int qq_share_id = 2131755612;

    public static final int qq_share_key = 2131755613;

    public static final int social_contract = 2131755653;

    public static final int social_expend = 2131755654;

    public static final int social_text_target = 2131755655;

    public static final int um_bs = 2131755747;

    public static final int um_bs_bjpd_fz = 2131755748;

    public static final int um_bs_bjpd_fz_tips = 2131755749;

    public static final int um_bs_bjpd_gj = 2131755750;

    public static final int um_bs_bjpd_gj_tips = 2131755751;

    public static final int um_bs_bjpd_mz = 2131755752;

    public static final int um_bs_bjpd_mz_tips = 2131755753;

    public static final int um_bs_bjpd_oz = 2131755754;

    public static final int um_bs_bjpd_oz_tips = 2131755755;

    public static final int um_bs_bjpd_yz = 2131755756;

    public static final int um_bs_bjpd_yz_tips = 2131755757;

    public static final int um_bspd_ckgdpd = 2131755758;

    public static final int um_bspd_ckgdpd_tip = 2131755759;

    public static final int um_bspd_djdcbs = 2131755760;

    public static final int um_bspd_djdcbs_tip = 2131755761;

    public static final int um_bspd_gzbs = 2131755762;

    public static final int um_bspd_gzbs_tip = 2131755763;

    public static final int um_bspd_pd_XX = 2131755764;

    public static final int um_bspd_pd_gz = 2131755765;

    public static final int um_bspd_pd_gz_gztc = 2131755766;

    public static final int um_bspd_pd_gz_gztc_gb = 2131755767;

    public static final int um_bspd_pd_gz_gztc_gb_tips = 2131755768;

    public static final int um_bspd_pd_gz_gztc_gz = 2131755769;

    public static final int um_bspd_pd_gz_gztc_gz_tips = 2131755770;

    public static final int um_bspd_pd_gz_tip = 2131755771;

    public static final int um_bspd_pd_qb = 2131755772;

    public static final int um_bspd_pd_qb_tip = 2131755773;

    public static final int um_bspd_pd_qsgz = 2131755774;

    public static final int um_bspd_pd_qsgz_tip = 2131755775;

    public static final int um_bspd_pd_rm = 2131755776;

    public static final int um_bspd_pd_rm_tip = 2131755777;

    public static final int um_bspd_pd_tip = 2131755778;

    public static final int um_bspd_pdbj_gb = 2131755779;

    public static final int um_bspd_pdbj_gb_tip = 2131755780;

    public static final int um_bspd_pdbj_pdbj = 2131755781;

    public static final int um_bspd_pdbj_pdbj_tip = 2131755782;

    public static final int um_bspd_pdbj_pdqr = 2131755783;

    public static final int um_bspd_pdbj_pdqr_tip = 2131755784;

    public static final int um_bspd_qxgzbs = 2131755785;

    public static final int um_bspd_qxgzbs_tip = 2131755786;

    public static final int um_bspd_rql_rl = 2131755787;

    public static final int um_bspd_rql_rl_tips = 2131755788;

    public static final int um_bspd_rql_sx = 2131755789;

    public static final int um_bspd_rql_sx_tips = 2131755790;

    public static final int um_bspd_sx = 2131755791;

    public static final int um_bspd_sx_tip = 2131755792;

    public static final int um_bspd_sxfc_gb = 2131755793;

    public static final int um_bspd_sxfc_gb_tips = 2131755794;

    public static final int um_bspd_sxfc_hf = 2131755795;

    public static final int um_bspd_sxfc_hf_tips = 2131755796;

    public static final int um_bspd_ycgjjq = 2131755797;

    public static final int um_bspd_ycgjjq_tip = 2131755798;

    public static final int um_bspd_zsgjjq = 2131755799;

    public static final int um_bspd_zsgjjq_tip = 2131755800;

    public static final int um_bsxq_gz = 2131755801;

    public static final int um_bsxq_gz_tip = 2131755802;

    public static final int um_bsxq_jf_kdls = 2131755803;

    public static final int um_bsxq_jf_kdls_tips = 2131755804;

    public static final int um_bsxq_jf_zdls = 2131755805;

    public static final int um_bsxq_jf_zdls_tips = 2131755806;

    public static final int um_bsxq_pd_jf = 2131755807;

    public static final int um_bsxq_pd_jf_tip = 2131755808;

    public static final int um_bsxq_pd_zb = 2131755809;

    public static final int um_bsxq_pd_zb_tip = 2131755810;

    public static final int um_bsxq_pd_zl = 2131755811;

    public static final int um_bsxq_pd_zl_tip = 2131755812;

    public static final int um_bsxq_pd_zr = 2131755813;

    public static final int um_bsxq_pd_zr_tip = 2131755814;

    public static final int um_bsxq_qxgz = 2131755815;

    public static final int um_bsxq_qxgz_tip = 2131755816;

    public static final int um_bsxq_zl_djqy_kd = 2131755817;

    public static final int um_bsxq_zl_djqy_kd_tip = 2131755818;

    public static final int um_bsxq_zl_djqy_zd = 2131755819;

    public static final int um_bsxq_zl_djqy_zd_tip = 2131755820;

    public static final int um_bsxq_zl_jf_10 = 2131755821;

    public static final int um_bsxq_zl_jf_10_tips = 2131755822;

    public static final int um_bsxq_zl_jf_20 = 2131755823;

    public static final int um_bsxq_zl_jf_20_tips = 2131755824;

    public static final int um_bsxq_zl_jf_6 = 2131755825;

    public static final int um_bsxq_zl_jf_6_tips = 2131755826;

    public static final int um_bsxq_zl_jf_qsg = 2131755827;

    public static final int um_bsxq_zl_jf_qsg_tips = 2131755828;

    public static final int um_bsxq_zl_jf_tss = 2131755829;

    public static final int um_bsxq_zl_jf_tss_tips = 2131755830;

    public static final int um_bsxq_zl_jf_tzk = 2131755831;

    public static final int um_bsxq_zl_jf_tzk_tips = 2131755832;

    public static final int um_bsxq_zl_sqjf_kc = 2131755833;

    public static final int um_bsxq_zl_sqjf_kc_tips = 2131755834;

    public static final int um_bsxq_zl_sqjf_zc = 2131755835;

    public static final int um_bsxq_zl_sqjf_zc_tips = 2131755836;

    public static final int um_bsxq_zl_sqjf_zj = 2131755837;

    public static final int um_bsxq_zl_sqjf_zj_tips = 2131755838;

    public static final int um_bsxq_zl_wlbs_kd = 2131755839;

    public static final int um_bsxq_zl_wlbs_kd_tip = 2131755840;

    public static final int um_bsxq_zl_wlbs_zd = 2131755841;

    public static final int um_bsxq_zl_wlbs_zd_tip = 2131755842;

    public static final int um_bsxq_zl_zb_qytj = 2131755843;

    public static final int um_bsxq_zl_zb_qytj_tip = 2131755844;

    public static final int um_bsxq_zl_zb_sjtj = 2131755845;

    public static final int um_bsxq_zl_zb_sjtj_tip = 2131755846;

    public static final int um_bsxq_zl_zb_zbsj = 2131755847;

    public static final int um_bsxq_zl_zb_zbsj_tip = 2131755848;

    public static final int um_bsxq_zl_zb_zbxq_zysj = 2131755849;

    public static final int um_bsxq_zl_zb_zbxq_zysj_tip = 2131755850;

    public static final int um_bsxq_zl_zb_zysj = 2131755851;

    public static final int um_bsxq_zl_zb_zysj_tip = 2131755852;

    public static final int um_bsxq_zl_zj_10 = 2131755853;

    public static final int um_bsxq_zl_zj_10_tips = 2131755854;

    public static final int um_bsxq_zl_zj_20 = 2131755855;

    public static final int um_bsxq_zl_zj_20_tips = 2131755856;

    public static final int um_bsxq_zl_zj_6 = 2131755857;

    public static final int um_bsxq_zl_zj_6_tips = 2131755858;

    public static final int um_bsxq_zl_zj_kd = 2131755859;

    public static final int um_bsxq_zl_zj_kd_tip = 2131755860;

    public static final int um_bsxq_zl_zj_qsg = 2131755861;

    public static final int um_bsxq_zl_zj_qsg_tips = 2131755862;

    public static final int um_bsxq_zl_zj_tss = 2131755863;

    public static final int um_bsxq_zl_zj_tss_tips = 2131755864;

    public static final int um_bsxq_zl_zj_tzk = 2131755865;

    public static final int um_bsxq_zl_zj_tzk_tips = 2131755866;

    public static final int um_bsxq_zl_zj_zd = 2131755867;

    public static final int um_bsxq_zl_zj_zd_tip = 2131755868;

    public static final int um_cz_1000KZ = 2131755869;

    public static final int um_cz_1000KZ_tips = 2131755870;

    public static final int um_cz_100KZ = 2131755871;

    public static final int um_cz_100KZ_tips = 2131755872;

    public static final int um_cz_10KZ = 2131755873;

    public static final int um_cz_10KZ_tips = 2131755874;

    public static final int um_cz_200KZ = 2131755875;

    public static final int um_cz_200KZ_tips = 2131755876;

    public static final int um_cz_500KZ = 2131755877;

    public static final int um_cz_500KZ_tips = 2131755878;

    public static final int um_cz_50KZ = 2131755879;

    public static final int um_cz_50KZ_tips = 2131755880;

    public static final int um_cz_szmx = 2131755881;

    public static final int um_cz_szmx_tips = 2131755882;

    public static final int um_cz_tyxy = 2131755883;

    public static final int um_cz_tyxy_tips = 2131755884;

    public static final int um_cz_zdycz = 2131755885;

    public static final int um_cz_zdycz_tips = 2131755886;

    public static final int um_gzlist = 2131755887;

    public static final int um_gzlist_bj_dj = 2131755888;

    public static final int um_gzlist_bj_dj_tips = 2131755889;

    public static final int um_gzlist_bj_fj = 2131755890;

    public static final int um_gzlist_bj_fj_tips = 2131755891;

    public static final int um_gzlist_bj_gjd = 2131755892;

    public static final int um_gzlist_bj_gjd_tips = 2131755893;

    public static final int um_gzlist_bj_gz = 2131755894;

    public static final int um_gzlist_bj_gz_gz = 2131755895;

    public static final int um_gzlist_bj_gz_gz_tips = 2131755896;

    public static final int um_gzlist_bj_gz_qxgz = 2131755897;

    public static final int um_gzlist_bj_gz_qxgz_tips = 2131755898;

    public static final int um_gzlist_bj_xj = 2131755899;

    public static final int um_gzlist_bj_xj_tips = 2131755900;

    public static final int um_gzlist_bj_yj = 2131755901;

    public static final int um_gzlist_bj_yj_tips = 2131755902;

    public static final int um_gzlist_bj_yy = 2131755903;

    public static final int um_gzlist_bj_yy_tips = 2131755904;

    public static final int um_gzlist_bj_zc = 2131755905;

    public static final int um_gzlist_bj_zc_tips = 2131755906;

    public static final int um_gzlist_gz = 2131755907;

    public static final int um_gzlist_gz_gz = 2131755908;

    public static final int um_gzlist_gz_gz_tips = 2131755909;

    public static final int um_gzlist_gz_qxgz = 2131755910;

    public static final int um_gzlist_gz_qxgz_tips = 2131755911;

    public static final int um_gzlist_qd = 2131755912;

    public static final int um_gzlist_qd_tips = 2131755913;

    public static final int um_gzlist_sz = 2131755914;

    public static final int um_gzlist_sz_tips = 2131755915;

    public static final int um_gzlist_tips = 2131755916;

    public static final int um_gzlist_tjgdqd = 2131755917;

    public static final int um_gzlist_tjgdqd_tips = 2131755918;

    public static final int um_gzlist_tjqd = 2131755919;

    public static final int um_gzlist_tjqd_tips = 2131755920;

    public static final int um_gzlist_yh = 2131755921;

    public static final int um_gzlist_yh_tips = 2131755922;

    public static final int um_qdxq_gz = 2131755923;

    public static final int um_qdxq_gz_gz = 2131755924;

    public static final int um_qdxq_gz_gz_tips = 2131755925;

    public static final int um_qdxq_gz_qxgz = 2131755926;

    public static final int um_qdxq_gz_qxgz_tips = 2131755927;

    public static final int um_qdxq_sc = 2131755928;

    public static final int um_qdxq_sc_sj = 2131755929;

    public static final int um_qdxq_sc_sj_tips = 2131755930;

    public static final int um_qdxq_sc_ss = 2131755931;

    public static final int um_qdxq_sc_ss_tips = 2131755932;

    public static final int um_qdxq_sc_tips = 2131755933;

    public static final int um_qdxq_sj = 2131755934;

    public static final int um_qdxq_sj_gjbss = 2131755935;

    public static final int um_qdxq_sj_gjbss_tips = 2131755936;

    public static final int um_qdxq_sj_gjbtts = 2131755937;

    public static final int um_qdxq_sj_gjbtts_tips = 2131755938;

    public static final int um_qdxq_sj_gjbxzs = 2131755939;

    public static final int um_qdxq_sj_gjbxzs_tips = 2131755940;

    public static final int um_qdxq_sj_lskc = 2131755941;

    public static final int um_qdxq_sj_lskc_tips = 2131755942;

    public static final int um_qdxq_sj_lssj = 2131755943;

    public static final int um_qdxq_sj_lssj_tips = 2131755944;

    public static final int um_qdxq_sj_lszc = 2131755945;

    public static final int um_qdxq_sj_lszc_tips = 2131755946;

    public static final int um_qdxq_sj_lszj = 2131755947;

    public static final int um_qdxq_sj_lszj_tips = 2131755948;

    public static final int um_qdxq_sj_qyss = 2131755949;

    public static final int um_qdxq_sj_qyss_tips = 2131755950;

    public static final int um_qdxq_sj_tips = 2131755951;

    public static final int um_qdxq_zl = 2131755952;

    public static final int um_qdxq_zl_ry = 2131755953;

    public static final int um_qdxq_zl_ry_sq = 2131755954;

    public static final int um_qdxq_zl_ry_sq_tips = 2131755955;

    public static final int um_qdxq_zl_ry_zk = 2131755956;

    public static final int um_qdxq_zl_ry_zk_tips = 2131755957;

    public static final int um_qdxq_zl_tips = 2131755958;

    public static final int um_qdxq_zr = 2131755959;

    public static final int um_qdxq_zr_tips = 2131755960;

    public static final int um_sj = 2131755961;

    public static final int um_sjpd_gdpd = 2131755962;

    public static final int um_sjpd_gdpd_tip = 2131755963;

    public static final int um_sjpd_jf_bfxq = 2131755964;

    public static final int um_sjpd_jf_bfxq_tips = 2131755965;

    public static final int um_sjpd_jf_bsxq = 2131755966;

    public static final int um_sjpd_jf_bsxq_tips = 2131755967;

    public static final int um_sjpd_lx_jfb = 2131755968;

    public static final int um_sjpd_lx_jfb_tip = 2131755969;

    public static final int um_sjpd_lx_qdb = 2131755970;

    public static final int um_sjpd_lx_qdb_tips = 2131755971;

    public static final int um_sjpd_lx_qyb = 2131755972;

    public static final int um_sjpd_lx_qyb_tip = 2131755973;

    public static final int um_sjpd_lx_sc = 2131755974;

    public static final int um_sjpd_lx_sc_tip = 2131755975;

    public static final int um_sjpd_lx_sj = 2131755976;

    public static final int um_sjpd_lx_sj_tips = 2131755977;

    public static final int um_sjpd_lx_zh = 2131755978;

    public static final int um_sjpd_lx_zh_tips = 2131755979;

    public static final int um_sjpd_pdbj_gb = 2131755980;

    public static final int um_sjpd_pdbj_gb_tip = 2131755981;

    public static final int um_sjpd_pdbj_pdbj = 2131755982;

    public static final int um_sjpd_pdbj_pdbj_tip = 2131755983;

    public static final int um_sjpd_pdbj_pdqr = 2131755984;

    public static final int um_sjpd_pdbj_pdqr_tip = 2131755985;

    public static final int um_sjpd_qdb_fsdq = 2131755986;

    public static final int um_sjpd_qdb_fsdq_tips = 2131755987;

    public static final int um_sjpd_qdb_jiaoq = 2131755988;

    public static final int um_sjpd_qdb_jiaoq_tips = 2131755989;

    public static final int um_sjpd_qdb_jq = 2131755990;

    public static final int um_sjpd_qdb_jq_tips = 2131755991;

    public static final int um_sjpd_qdb_jzhl = 2131755992;

    public static final int um_sjpd_qdb_jzhl_tips = 2131755993;

    public static final int um_sjpd_qdb_jzmz = 2131755994;

    public static final int um_sjpd_qdb_jzmz_tips = 2131755995;

    public static final int um_sjpd_qdb_kql = 2131755996;

    public static final int um_sjpd_qdb_kql_tips = 2131755997;

    public static final int um_sjpd_qdb_red = 2131755998;

    public static final int um_sjpd_qdb_red_tips = 2131755999;

    public static final int um_sjpd_qdb_ryq = 2131756000;

    public static final int um_sjpd_qdb_ryq_tips = 2131756001;

    public static final int um_sjpd_qdb_sbcjq = 2131756002;

    public static final int um_sjpd_qdb_sbcjq_tips = 2131756003;

    public static final int um_sjpd_qdb_sbcsq = 2131756004;

    public static final int um_sjpd_qdb_sbcsq_tips = 2131756005;

    public static final int um_sjpd_qdb_sm = 2131756006;

    public static final int um_sjpd_qdb_sm_tips = 2131756007;

    public static final int um_sjpd_qdb_smbd = 2131756008;

    public static final int um_sjpd_qdb_smbd_tips = 2131756009;

    public static final int um_sjpd_qdb_sp = 2131756010;

    public static final int um_sjpd_qdb_sp_tips = 2131756011;

    public static final int um_sjpd_qdb_sz = 2131756012;

    public static final int um_sjpd_qdb_sz_tips = 2131756013;

    public static final int um_sjpd_qdb_tqpm = 2131756014;

    public static final int um_sjpd_qdb_tqpm_tips = 2131756015;

    public static final int um_sjpd_qdb_xbcjq = 2131756016;

    public static final int um_sjpd_qdb_xbcjq_tips = 2131756017;

    public static final int um_sjpd_qdb_xbcsq = 2131756018;

    public static final int um_sjpd_qdb_xbcsq_tips = 2131756019;

    public static final int um_sjpd_qdb_yellow = 2131756020;

    public static final int um_sjpd_qdb_yellow_tips = 2131756021;

    public static final int um_sjpd_qdb_yw = 2131756022;

    public static final int um_sjpd_qdb_yw_tips = 2131756023;

    public static final int um_sjpd_qyb_fsdq = 2131756024;

    public static final int um_sjpd_qyb_fsdq_tips = 2131756025;

    public static final int um_sjpd_qyb_hsc = 2131756026;

    public static final int um_sjpd_qyb_hsc_tips = 2131756027;

    public static final int um_sjpd_qyb_hxc = 2131756028;

    public static final int um_sjpd_qyb_hxc_tips = 2131756029;

    public static final int um_sjpd_qyb_jiaoq = 2131756030;

    public static final int um_sjpd_qyb_jiaoq_tips = 2131756031;

    public static final int um_sjpd_qyb_jq = 2131756032;

    public static final int um_sjpd_qyb_jq_tip = 2131756033;

    public static final int um_sjpd_qyb_red = 2131756034;

    public static final int um_sjpd_qyb_red_tip = 2131756035;

    public static final int um_sjpd_qyb_smbd = 2131756036;

    public static final int um_sjpd_qyb_smbd_tips = 2131756037;

    public static final int um_sjpd_qyb_sp = 2131756038;

    public static final int um_sjpd_qyb_sp_tips = 2131756039;

    public static final int um_sjpd_qyb_ss = 2131756040;

    public static final int um_sjpd_qyb_ss_tip = 2131756041;

    public static final int um_sjpd_qyb_sz = 2131756042;

    public static final int um_sjpd_qyb_sz_tips = 2131756043;

    public static final int um_sjpd_qyb_time = 2131756044;

    public static final int um_sjpd_qyb_time_tip = 2131756045;

    public static final int um_sjpd_qyb_tip = 2131756046;

    public static final int um_sjpd_qyb_wlq = 2131756047;

    public static final int um_sjpd_qyb_wlq_tips = 2131756048;

    public static final int um_sjpd_qyb_xx = 2131756049;

    public static final int um_sjpd_qyb_yellow = 2131756050;

    public static final int um_sjpd_qyb_yellow_tip = 2131756051;

    public static final int um_sjpd_qyb_yw = 2131756052;

    public static final int um_sjpd_qyb_yw_tips = 2131756053;

    public static final int um_sjpd_qyb_zg = 2131756054;

    public static final int um_sjpd_qyb_zg_tip = 2131756055;

    public static final int um_sjpd_sc_djdcbs = 2131756056;

    public static final int um_sjpd_sc_djdcbs_tip = 2131756057;

    public static final int um_sjpd_sc_lcqr = 2131756058;

    public static final int um_sjpd_sc_lcqr_tip = 2131756059;

    public static final int um_sjpd_sc_lcqx = 2131756060;

    public static final int um_sjpd_sc_lcqx_tip = 2131756061;

    public static final int um_sjpd_sc_lcxz = 2131756062;

    public static final int um_sjpd_sc_lcxz_tip = 2131756063;

    public static final int um_sjpd_zh = 2131756064;

    public static final int um_sjpd_zh_dc = 2131756065;

    public static final int um_sjpd_zh_dc_tips = 2131756066;

    public static final int um_sjpd_zh_tips = 2131756067;

    public static final int um_sjpd_zh_xc = 2131756068;

    public static final int um_sjpd_zh_xc_tips = 2131756069;

    public static final int um_sjpd_zh_zhxq = 2131756070;

    public static final int um_sjpd_zh_zhxq_tips = 2131756071;

    public static final int um_sjtk_gb = 2131756072;

    public static final int um_sjtk_gb_tip = 2131756073;

    public static final int um_sjtk_sj = 2131756074;

    public static final int um_sjtk_sj_tip = 2131756075;

    public static final int um_sjtk_tc = 2131756076;

    public static final int um_sjtk_tc_tip = 2131756077;

    public static final int um_sjtk_xz = 2131756078;

    public static final int um_sjtk_xz_tip = 2131756079;

    public static final int um_sxy_fh = 2131756080;

    public static final int um_sxy_fh_tips = 2131756081;

    public static final int um_sxy_fx = 2131756082;

    public static final int um_sxy_fx_tips = 2131756083;

    public static final int um_sxy_qd = 2131756084;

    public static final int um_sxy_qd_tips = 2131756085;

    public static final int um_sxy_qx = 2131756086;

    public static final int um_sxy_qx_tips = 2131756087;

    public static final int um_sxy_yj = 2131756088;

    public static final int um_sxy_yj_tips = 2131756089;

    public static final int um_tdxq_gz = 2131756090;

    public static final int um_tdxq_gz_gz = 2131756091;

    public static final int um_tdxq_gz_gz_tips = 2131756092;

    public static final int um_tdxq_gz_qxgz = 2131756093;

    public static final int um_tdxq_gz_qxgz_tips = 2131756094;

    public static final int um_tdxq_gz_tips = 2131756095;

    public static final int um_tdxq_home = 2131756096;

    public static final int um_tdxq_home_tips = 2131756097;

    public static final int um_tdxq_zf = 2131756098;

    public static final int um_tdxq_zf_tips = 2131756099;

    public static final int um_tsxxsz_fh = 2131756100;

    public static final int um_tsxxsz_fh_tips = 2131756101;

    public static final int um_tsxxsz_yjmr = 2131756102;

    public static final int um_tsxxsz_yjmr_tips = 2131756103;

    public static final int um_tsxxsz_zjtd = 2131756104;

    public static final int um_tsxxsz_zjtd_tips = 2131756105;

    public static final int um_tsxxsz_zqts = 2131756106;

    public static final int um_tsxxsz_zqts_tips = 2131756107;

    public static final int um_wd_cz = 2131756108;

    public static final int um_wd_cz_tips = 2131756109;

    public static final int um_wd_fx = 2131756110;

    public static final int um_wd_fx_tips = 2131756111;

    public static final int um_wd_gm = 2131756112;

    public static final int um_wd_gm_tips = 2131756113;

    public static final int um_wd_gy = 2131756114;

    public static final int um_wd_gy_nrffxy = 2131756115;

    public static final int um_wd_gy_nrffxy_tips = 2131756116;

    public static final int um_wd_gy_tips = 2131756117;

    public static final int um_wd_kf = 2131756118;

    public static final int um_wd_kf_tips = 2131756119;

    public static final int um_wd_lzkf_wtfk = 2131756120;

    public static final int um_wd_lzkf_wtfk_tips = 2131756121;

    public static final int um_wd_sz = 2131756122;

    public static final int um_wd_sz_tips = 2131756123;

    public static final int um_wd_sz_tsxxsz = 2131756124;

    public static final int um_wd_sz_tsxxsz_tips = 2131756125;

    public static final int um_wode_dxdl_qxtyxy = 2131756126;

    public static final int um_wode_dxdl_qxtyxy_tip = 2131756127;

    public static final int um_wode_dxdl_tyxy = 2131756128;

    public static final int um_wode_dxdl_tyxy_tip = 2131756129;

    public static final int um_wode_gywm_closewlan = 2131756130;

    public static final int um_wode_gywm_closewlan_tip = 2131756131;

    public static final int um_wode_gywm_fwxy = 2131756132;

    public static final int um_wode_gywm_fwxy_tip = 2131756133;

    public static final int um_wode_gywm_jcgx = 2131756134;

    public static final int um_wode_gywm_jcgx_tip = 2131756135;

    public static final int um_wode_gywm_openwlan = 2131756136;

    public static final int um_wode_gywm_openwlan_tip = 2131756137;

    public static final int um_wode_gywm_ysxy = 2131756138;

    public static final int um_wode_gywm_ysxy_tip = 2131756139;

    public static final int um_wode_pd_dl = 2131756140;

    public static final int um_wode_pd_dl_tip = 2131756141;

    public static final int um_wode_pd_gywm = 2131756142;

    public static final int um_wode_pd_gywm_tip = 2131756143;

    public static final int um_wode_pd_gz = 2131756144;

    public static final int um_wode_pd_gz_tips = 2131756145;

    public static final int um_wode_pd_xgnc = 2131756146;

    public static final int um_wode_pd_xgnc_tip = 2131756147;

    public static final int um_wode_yjdl_dl = 2131756148;

    public static final int um_wode_yjdl_dxdl = 2131756149;

    public static final int um_wode_yjdl_dxdl_tip = 2131756150;

    public static final int um_wode_yjdl_qxtyxy = 2131756151;

    public static final int um_wode_yjdl_tyxy = 2131756152;

    public static final int um_ym_bsxq = 2131756153;

    public static final int um_ym_pd_wode = 2131756154;

    public static final int um_ym_wd_gywm_fwxy = 2131756155;

    public static final int um_ym_wd_gywm_ysxy = 2131756156;

    public static final int um_ym_wd_ncxg = 2131756157;

    public static final int um_ym_wd_yjdl = 2131756158;

    public static final int um_zjzy_djtd = 2131756159;

    public static final int um_zjzy_djtd_tips = 2131756160;

    public static final int um_zjzy_gz = 2131756161;

    public static final int um_zjzy_gz_gz = 2131756162;

    public static final int um_zjzy_gz_gz_tips = 2131756163;

    public static final int um_zjzy_gz_qxgz = 2131756164;

    public static final int um_zjzy_gz_qxgz_tips = 2131756165;

    public static final int um_zjzy_gz_tips = 2131756166;

    public static final int um_zjzy_home = 2131756167;

    public static final int um_zjzy_home_tips = 2131756168;

    public static final int wx_secret_id = 2131756203;

    public static final int wx_share_id = 2131756204;

    public static final int xiaomi_appid = 2131756205;

    public static final int xiaomi_appkey = 2131756206;
  }
  public static final class style {
    private style() {}

    public static final int ActivityDialogStyle = 2131820544;

    public static final int AppLanuch = 2131820554;

    public static final int BaseAppTheme = 2131820776;

    public static final int BaseAppTheme_Transparent = 2131820777;

    public static final int CustomDialog = 2131820793;

    public static final int CustomDialog1 = 2131820794;

    public static final int Theme_App_Starting = 2131820983;

    public static final int Theme_CommonActivity = 2131821006;

    public static final int basic_dialog_style = 2131821336;

    public static final int circleImageStyle = 2131821343;

    public static final int lineupTextStyle1 = 2131821370;

    public static final int lineupTextStyle2 = 2131821371;

    public static final int lineupTextStyle3 = 2131821372;

    public static final int loading_style = 2131821373;

    public static final int loginCheckBox = 2131821374;

    public static final int main_popupwindow_anim = 2131821375;

    public static final int matchCheckBox = 2131821376;

    public static final int overviewTextStyle0 = 2131821377;

    public static final int overviewTextStyle1 = 2131821378;

    public static final int overviewTextStyle2 = 2131821379;

    public static final int overviewTextStyle3 = 2131821380;

    public static final int playerTextStyle1 = 2131821381;

    public static final int playerTextStyle2 = 2131821382;

    public static final int playrankTextStyle1 = 2131821383;

    public static final int playrankTextStyle2 = 2131821384;

    public static final int topTextStyle0 = 2131821404;

    public static final int topTextStyle1 = 2131821405;

    public static final int topTextStyle3 = 2131821406;

    public static final int topTextStyle4 = 2131821407;
  }
  public static final class styleable {
    private styleable() {}

    public static final int[] AlignTextView = {
      2130903112
    };

    public static final int AlignTextView_alignOnlyOneLine = 0;

    public static final int[] CompanyStatBarChartView = {
      2130904290,
      2130904439
    };

    public static final int CompanyStatBarChartView_status = 0;

    public static final int CompanyStatBarChartView_title = 1;

    public static final int[] CustomTextView = {
      2130903193
    };

    public static final int CustomTextView_bgColor = 0;

    public static final int[] ExpandableTextView = {
      2130903462,
      2130903463,
      2130903464,
      2130903465,
      2130903466,
      2130903467,
      2130903468,
      2130903469,
      2130903470,
      2130903471,
      2130903472,
      2130903473,
      2130903474,
      2130903475,
      2130903476,
      2130903477,
      2130903478,
      2130903479
    };

    public static final int ExpandableTextView_ep_contract_color = 0;

    public static final int ExpandableTextView_ep_contract_text = 1;

    public static final int ExpandableTextView_ep_end_color = 2;

    public static final int ExpandableTextView_ep_expand_color = 3;

    public static final int ExpandableTextView_ep_expand_text = 4;

    public static final int ExpandableTextView_ep_link_color = 5;

    public static final int ExpandableTextView_ep_link_res = 6;

    public static final int ExpandableTextView_ep_max_line = 7;

    public static final int ExpandableTextView_ep_mention_color = 8;

    public static final int ExpandableTextView_ep_need_always_showright = 9;

    public static final int ExpandableTextView_ep_need_animation = 10;

    public static final int ExpandableTextView_ep_need_contract = 11;

    public static final int ExpandableTextView_ep_need_convert_url = 12;

    public static final int ExpandableTextView_ep_need_expand = 13;

    public static final int ExpandableTextView_ep_need_link = 14;

    public static final int ExpandableTextView_ep_need_mention = 15;

    public static final int ExpandableTextView_ep_need_self = 16;

    public static final int ExpandableTextView_ep_self_color = 17;

    public static final int[] ImageTextButton = {
      2130903431,
      2130903433,
      2130903440
    };

    public static final int ImageTextButton_drawableHeight = 0;

    public static final int ImageTextButton_drawablePadding = 1;

    public static final int ImageTextButton_drawableWidth = 2;

    public static final int[] ProgressView = {
      2130904066,
      2130904074,
      2130904075,
      2130904076,
      2130904077,
      2130904078,
      2130904079,
      2130904080,
      2130904081,
      2130904082,
      2130904083,
      2130904084,
      2130904085,
      2130904086,
      2130904087,
      2130904088
    };

    public static final int ProgressView_progress_animate_duration = 0;

    public static final int ProgressView_progress_circle_sweep_angle = 1;

    public static final int ProgressView_progress_color = 2;

    public static final int ProgressView_progress_color_background = 3;

    public static final int ProgressView_progress_paint_bg_width = 4;

    public static final int ProgressView_progress_paint_value_width = 5;

    public static final int ProgressView_progress_rect_radius = 6;

    public static final int ProgressView_progress_rect_text_align = 7;

    public static final int ProgressView_progress_start_animate = 8;

    public static final int ProgressView_progress_text = 9;

    public static final int ProgressView_progress_text_color = 10;

    public static final int ProgressView_progress_text_size = 11;

    public static final int ProgressView_progress_text_visible = 12;

    public static final int ProgressView_progress_type = 13;

    public static final int ProgressView_progress_value = 14;

    public static final int ProgressView_progress_value_max = 15;

    public static final int[] RoundedCardView = {
      2130903376,
      2130903377,
      2130903378,
      2130903379
    };

    public static final int RoundedCardView_cornerRadiusBottomLeft = 0;

    public static final int RoundedCardView_cornerRadiusBottomRight = 1;

    public static final int RoundedCardView_cornerRadiusTopLeft = 2;

    public static final int RoundedCardView_cornerRadiusTopRight = 3;

    public static final int[] RxBaseRoundProgress = {
      2130904114,
      2130904115,
      2130904116,
      2130904117,
      2130904118,
      2130904119,
      2130904120,
      2130904121,
      2130904122
    };

    public static final int RxBaseRoundProgress_rcBackgroundColor = 0;

    public static final int RxBaseRoundProgress_rcBackgroundPadding = 1;

    public static final int RxBaseRoundProgress_rcMax = 2;

    public static final int RxBaseRoundProgress_rcProgress = 3;

    public static final int RxBaseRoundProgress_rcProgressColor = 4;

    public static final int RxBaseRoundProgress_rcRadius = 5;

    public static final int RxBaseRoundProgress_rcReverse = 6;

    public static final int RxBaseRoundProgress_rcSecondaryProgress = 7;

    public static final int RxBaseRoundProgress_rcSecondaryProgressColor = 8;

    public static final int[] RxTextRoundProgress = {
      2130904123,
      2130904124,
      2130904125,
      2130904126
    };

    public static final int RxTextRoundProgress_rcTextProgress = 0;

    public static final int RxTextRoundProgress_rcTextProgressColor = 1;

    public static final int RxTextRoundProgress_rcTextProgressMargin = 2;

    public static final int RxTextRoundProgress_rcTextProgressSize = 3;

    public static final int[] WheelView = {
      2130904572,
      2130904573,
      2130904574,
      2130904575,
      2130904576,
      2130904577,
      2130904578,
      2130904579,
      2130904580,
      2130904581,
      2130904582,
      2130904583,
      2130904584,
      2130904585,
      2130904586,
      2130904587,
      2130904588,
      2130904589,
      2130904590,
      2130904591,
      2130904592,
      2130904593,
      2130904594
    };

    public static final int WheelView_wv_autoFitTextSize = 0;

    public static final int WheelView_wv_curved = 1;

    public static final int WheelView_wv_curvedArcDirection = 2;

    public static final int WheelView_wv_curvedArcDirectionFactor = 3;

    public static final int WheelView_wv_curvedRefractRatio = 4;

    public static final int WheelView_wv_cyclic = 5;

    public static final int WheelView_wv_dividerColor = 6;

    public static final int WheelView_wv_dividerHeight = 7;

    public static final int WheelView_wv_dividerPaddingForWrap = 8;

    public static final int WheelView_wv_dividerType = 9;

    public static final int WheelView_wv_drawSelectedRect = 10;

    public static final int WheelView_wv_integerFormat = 11;

    public static final int WheelView_wv_integerNeedFormat = 12;

    public static final int WheelView_wv_lineSpacing = 13;

    public static final int WheelView_wv_normalItemTextColor = 14;

    public static final int WheelView_wv_selectedItemPosition = 15;

    public static final int WheelView_wv_selectedItemTextColor = 16;

    public static final int WheelView_wv_selectedRectColor = 17;

    public static final int WheelView_wv_showDivider = 18;

    public static final int WheelView_wv_textAlign = 19;

    public static final int WheelView_wv_textBoundaryMargin = 20;

    public static final int WheelView_wv_textSize = 21;

    public static final int WheelView_wv_visibleItems = 22;
  }
}
