/*
 * Fills a caller-supplied map with the 52 routes of the module_main group, each mixed-case key
 * mapped to one activity class from com.zendevo.commain.activity. Every entry is built the same
 * way: RouteType.ACTIVITY, the key lowercased as the stored path, the group string "module_main",
 * a null parameter-type map, and the fixed arguments -1 and -2147483648. The map receives
 * RouteMeta objects built on each call, so a repeated call replaces each value with an
 * equal-looking new one. Key text often differs from the class name, so a caller must match the
 * key, not the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.commain.activity.AsiaHandicapDetailsActivity;
import com.zendevo.commain.activity.BasketPushOrderActivity;
import com.zendevo.commain.activity.BasketballDetailsActivity;
import com.zendevo.commain.activity.BonusDetailsActivity;
import com.zendevo.commain.activity.BonusOptimizationActivity;
import com.zendevo.commain.activity.BonusShowActivity;
import com.zendevo.commain.activity.BonusTipsActivity;
import com.zendevo.commain.activity.BrightnessSettingActivity;
import com.zendevo.commain.activity.ChooseCircleActivity;
import com.zendevo.commain.activity.ChooseNoteActivity;
import com.zendevo.commain.activity.CircleActivity;
import com.zendevo.commain.activity.CircleAddTopicActivity;
import com.zendevo.commain.activity.CreateGroupActivity;
import com.zendevo.commain.activity.CustomGroupActivity;
import com.zendevo.commain.activity.DeclareActivity;
import com.zendevo.commain.activity.EuropeOddsDetailsActivity;
import com.zendevo.commain.activity.FollowAndFansActivity;
import com.zendevo.commain.activity.GlobuleOddsDetailsActivity;
import com.zendevo.commain.activity.HalfFullOddsDetailsActivity;
import com.zendevo.commain.activity.HandicapOddsDetailsActivity;
import com.zendevo.commain.activity.JokeActivity;
import com.zendevo.commain.activity.JokeAddTopicActivity;
import com.zendevo.commain.activity.KL8Activity;
import com.zendevo.commain.activity.KL8NumPoolActivity;
import com.zendevo.commain.activity.MaintenanceActivity;
import com.zendevo.commain.activity.ManageGroupActivity;
import com.zendevo.commain.activity.MatchChannelActivity;
import com.zendevo.commain.activity.MatchItemDetailsActivity;
import com.zendevo.commain.activity.MyPurchasedActivity;
import com.zendevo.commain.activity.NewMainActivity;
import com.zendevo.commain.activity.NumPoolActivity;
import com.zendevo.commain.activity.PersonalAvatarActivity;
import com.zendevo.commain.activity.PhotoViewActivity;
import com.zendevo.commain.activity.PlayRankActivity;
import com.zendevo.commain.activity.PlayerDetailsActivity;
import com.zendevo.commain.activity.PointsAndCouponActivity;
import com.zendevo.commain.activity.PostAttitudeActivity;
import com.zendevo.commain.activity.PublishDiscussActivity;
import com.zendevo.commain.activity.PushOrderActivity;
import com.zendevo.commain.activity.SSQActivity;
import com.zendevo.commain.activity.SSQTuiJianActivity;
import com.zendevo.commain.activity.ScoreOddsDetailsActivity;
import com.zendevo.commain.activity.ScoreSettingActivity;
import com.zendevo.commain.activity.SearchActivity;
import com.zendevo.commain.activity.SearchResultActivity;
import com.zendevo.commain.activity.SearchResultMoreActivity;
import com.zendevo.commain.activity.SetPriceActivity;
import com.zendevo.commain.activity.ShareCircleActivity;
import com.zendevo.commain.activity.SuperLottoActivity;
import com.zendevo.commain.activity.TeamDetailsActivity;
import com.zendevo.commain.activity.TopUpActivity;
import com.zendevo.commain.activity.UserHomePageActivity;

import java.util.Map;

/**
 * Holds no fields, so the only state it touches is the map passed to loadInto. It adds exactly the
 * keys listed below and never removes or reads existing ones.
 */
public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/module_main/AsiaHandicapDetails" stores
    // "/module_main/asiahandicapdetails" as its path. The lowercased path and the key are two
    // distinct strings in every entry.
    atlas.put("/module_main/AsiaHandicapDetails", RouteMeta.build(RouteType.ACTIVITY, AsiaHandicapDetailsActivity.class, "/module_main/asiahandicapdetails", "module_main", null, -1, -2147483648));
    // In case-sensitive order "BasketPushOrder" sorts before "BasketballDetails" because 'P' comes
    // before 'b'. Order does not affect the resulting map, since no key in this method repeats.
    atlas.put("/module_main/BasketPushOrder", RouteMeta.build(RouteType.ACTIVITY, BasketPushOrderActivity.class, "/module_main/basketpushorder", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/BasketballDetails", RouteMeta.build(RouteType.ACTIVITY, BasketballDetailsActivity.class, "/module_main/basketballdetails", "module_main", null, -1, -2147483648));
    // The key is spelled "BonusDeatils" and its path "bonusdeatils", while the class is
    // BonusDetailsActivity. Only that exact key string matches this entry;
    // "/module_main/BonusDetails" is not a key here.
    atlas.put("/module_main/BonusDeatils", RouteMeta.build(RouteType.ACTIVITY, BonusDetailsActivity.class, "/module_main/bonusdeatils", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/BonusOptimization", RouteMeta.build(RouteType.ACTIVITY, BonusOptimizationActivity.class, "/module_main/bonusoptimization", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/BonusShow", RouteMeta.build(RouteType.ACTIVITY, BonusShowActivity.class, "/module_main/bonusshow", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/BonusTips", RouteMeta.build(RouteType.ACTIVITY, BonusTipsActivity.class, "/module_main/bonustips", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/BrightnessSetting", RouteMeta.build(RouteType.ACTIVITY, BrightnessSettingActivity.class, "/module_main/brightnesssetting", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ChooseCircle", RouteMeta.build(RouteType.ACTIVITY, ChooseCircleActivity.class, "/module_main/choosecircle", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ChooseNote", RouteMeta.build(RouteType.ACTIVITY, ChooseNoteActivity.class, "/module_main/choosenote", "module_main", null, -1, -2147483648));
    // "Circle" and "CircleAddTopic" (next line) are separate keys even though one is a prefix of
    // the other. Map.put compares whole strings, so neither replaces the other.
    atlas.put("/module_main/Circle", RouteMeta.build(RouteType.ACTIVITY, CircleActivity.class, "/module_main/circle", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/CircleAddTopic", RouteMeta.build(RouteType.ACTIVITY, CircleAddTopicActivity.class, "/module_main/circleaddtopic", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/CreateGroup", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/module_main/creategroup", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/CustomGroup", RouteMeta.build(RouteType.ACTIVITY, CustomGroupActivity.class, "/module_main/customgroup", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/Declare", RouteMeta.build(RouteType.ACTIVITY, DeclareActivity.class, "/module_main/declare", "module_main", null, -1, -2147483648));
    // This and the next four entries map five odds-detail screens (Europe, Globule, HalfFull,
    // Handicap, and AsiaHandicap above) to separate classes. Each screen has its own key, with no
    // shared route between them.
    atlas.put("/module_main/EuropeOddsDetails", RouteMeta.build(RouteType.ACTIVITY, EuropeOddsDetailsActivity.class, "/module_main/europeoddsdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/FollowAndFans", RouteMeta.build(RouteType.ACTIVITY, FollowAndFansActivity.class, "/module_main/followandfans", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/GlobuleOddsDetails", RouteMeta.build(RouteType.ACTIVITY, GlobuleOddsDetailsActivity.class, "/module_main/globuleoddsdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/HalfFullOddsDetails", RouteMeta.build(RouteType.ACTIVITY, HalfFullOddsDetailsActivity.class, "/module_main/halffulloddsdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/HandicapOddsDetails", RouteMeta.build(RouteType.ACTIVITY, HandicapOddsDetailsActivity.class, "/module_main/handicapoddsdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ItemDetails", RouteMeta.build(RouteType.ACTIVITY, MatchItemDetailsActivity.class, "/module_main/itemdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/Joke", RouteMeta.build(RouteType.ACTIVITY, JokeActivity.class, "/module_main/joke", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/JokeAddTopic", RouteMeta.build(RouteType.ACTIVITY, JokeAddTopicActivity.class, "/module_main/jokeaddtopic", "module_main", null, -1, -2147483648));
    // "KL8NumPoolPage" precedes "KL8Page" because 'N' comes before 'P'. Both keys end in "Page"
    // although their classes, KL8NumPoolActivity and KL8Activity, do not.
    atlas.put("/module_main/KL8NumPoolPage", RouteMeta.build(RouteType.ACTIVITY, KL8NumPoolActivity.class, "/module_main/kl8numpoolpage", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/KL8Page", RouteMeta.build(RouteType.ACTIVITY, KL8Activity.class, "/module_main/kl8page", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/Maintenance", RouteMeta.build(RouteType.ACTIVITY, MaintenanceActivity.class, "/module_main/maintenance", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ManageGroup", RouteMeta.build(RouteType.ACTIVITY, ManageGroupActivity.class, "/module_main/managegroup", "module_main", null, -1, -2147483648));
    // The key and path use "MctchChannel"/"mctchchannel" for MatchChannelActivity. Only that exact
    // key string matches this entry.
    atlas.put("/module_main/MctchChannel", RouteMeta.build(RouteType.ACTIVITY, MatchChannelActivity.class, "/module_main/mctchchannel", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/MyPurchased", RouteMeta.build(RouteType.ACTIVITY, MyPurchasedActivity.class, "/module_main/mypurchased", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/NewMain", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/module_main/newmain", "module_main", null, -1, -2147483648));
    // "NumPoolPage" maps to NumPoolActivity, while the KL8 variants above map to their own
    // classes. The three number-pool and lottery page keys are independent entries.
    atlas.put("/module_main/NumPoolPage", RouteMeta.build(RouteType.ACTIVITY, NumPoolActivity.class, "/module_main/numpoolpage", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/PersonalAvatar", RouteMeta.build(RouteType.ACTIVITY, PersonalAvatarActivity.class, "/module_main/personalavatar", "module_main", null, -1, -2147483648));
    // "PhotoView" here, with a capital V, maps to commain's PhotoViewActivity. The module_base
    // group has "/module_base/Photoview", which maps to NewPhotoViewActivity; the two differ in
    // group prefix and letter case.
    atlas.put("/module_main/PhotoView", RouteMeta.build(RouteType.ACTIVITY, PhotoViewActivity.class, "/module_main/photoview", "module_main", null, -1, -2147483648));
    // "PlayRank" sorts before "PlayerDetails" because 'R' comes before 'e' in case-sensitive
    // order.
    atlas.put("/module_main/PlayRank", RouteMeta.build(RouteType.ACTIVITY, PlayRankActivity.class, "/module_main/playrank", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/PlayerDetails", RouteMeta.build(RouteType.ACTIVITY, PlayerDetailsActivity.class, "/module_main/playerdetails", "module_main", null, -1, -2147483648));
    // The key "PointsCoupon" omits the "And" found in PointsAndCouponActivity.
    atlas.put("/module_main/PointsCoupon", RouteMeta.build(RouteType.ACTIVITY, PointsAndCouponActivity.class, "/module_main/pointscoupon", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/PostAttitude", RouteMeta.build(RouteType.ACTIVITY, PostAttitudeActivity.class, "/module_main/postattitude", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/PublishDiscuss", RouteMeta.build(RouteType.ACTIVITY, PublishDiscussActivity.class, "/module_main/publishdiscuss", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/PushOrder", RouteMeta.build(RouteType.ACTIVITY, PushOrderActivity.class, "/module_main/pushorder", "module_main", null, -1, -2147483648));
    // "SSQPage" and "SSQTuiJian" sort ahead of "ScoreOddsDetails" because upper-case 'S' comes
    // before lower-case 'c'. Both SSQ keys point to different classes, SSQActivity and
    // SSQTuiJianActivity.
    atlas.put("/module_main/SSQPage", RouteMeta.build(RouteType.ACTIVITY, SSQActivity.class, "/module_main/ssqpage", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/SSQTuiJian", RouteMeta.build(RouteType.ACTIVITY, SSQTuiJianActivity.class, "/module_main/ssqtuijian", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ScoreOddsDetails", RouteMeta.build(RouteType.ACTIVITY, ScoreOddsDetailsActivity.class, "/module_main/scoreoddsdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ScoreSetting", RouteMeta.build(RouteType.ACTIVITY, ScoreSettingActivity.class, "/module_main/scoresetting", "module_main", null, -1, -2147483648));
    // "Search", "SearchResult" and "SearchResultMore" form a prefix chain of three distinct keys,
    // each bound to its own activity class.
    atlas.put("/module_main/Search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/module_main/search", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/SearchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/module_main/searchresult", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/SearchResultMore", RouteMeta.build(RouteType.ACTIVITY, SearchResultMoreActivity.class, "/module_main/searchresultmore", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/SetPrice", RouteMeta.build(RouteType.ACTIVITY, SetPriceActivity.class, "/module_main/setprice", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/ShareCircle", RouteMeta.build(RouteType.ACTIVITY, ShareCircleActivity.class, "/module_main/sharecircle", "module_main", null, -1, -2147483648));
    // "SuperLottoPage" maps to SuperLottoActivity; like the other lottery page keys, it adds
    // "Page" that the class name lacks.
    atlas.put("/module_main/SuperLottoPage", RouteMeta.build(RouteType.ACTIVITY, SuperLottoActivity.class, "/module_main/superlottopage", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/TeamDetails", RouteMeta.build(RouteType.ACTIVITY, TeamDetailsActivity.class, "/module_main/teamdetails", "module_main", null, -1, -2147483648));
    atlas.put("/module_main/TopUp", RouteMeta.build(RouteType.ACTIVITY, TopUpActivity.class, "/module_main/topup", "module_main", null, -1, -2147483648));
    // The last of the 52 puts. When loadInto returns, the map holds these keys in addition to
    // whatever unrelated keys the caller had already put into it.
    atlas.put("/module_main/UserHomePage", RouteMeta.build(RouteType.ACTIVITY, UserHomePageActivity.class, "/module_main/userhomepage", "module_main", null, -1, -2147483648));
  }
}
