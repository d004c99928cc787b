/*
 * Gives typed, non-null access to the views of the fragment_recommend layout, whose root is a
 * ConstraintLayout. Either inflate method loads the layout and passes the root to bind. bind looks
 * up 39 child views by id in a fixed order and stops at the first one that is absent; otherwise it
 * hands all of them to the constructor. A failed lookup becomes a NullPointerException whose
 * message carries that id's resource name, so a layout edit that drops or renames a view shows up
 * as soon as the binding is built.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.architecture.view.AutoHeightViewPager;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to ConstraintLayout, so that view
   * must be the root of a layout whose top element is one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six ImageView fields map to ids with an iv_ prefix, but field and id names differ: for
   * example, bgImage comes from iv_bg and expertArenaDetails from iv_expert_arena_details.
   */
  @NonNull
  public final ImageView basketExpertMore;

  @NonNull
  public final ImageView basketExpertMoreArena;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView expertArenaDetails;

  @NonNull
  public final ImageView soccerExpertMore;

  @NonNull
  public final ImageView soccerExpertMoreArena;

  /**
   * The six RecyclerView fields come from ids starting with recycler_view_, such as
   * basketExpertRecycler from recycler_view_basket_expert. This class only holds them and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView basketExpertRecycler;

  @NonNull
  public final RecyclerView basketExpertArenaRecycler;

  @NonNull
  public final RecyclerView expertArenaRecycler;

  @NonNull
  public final RecyclerView optimizationMatchRecycler;

  @NonNull
  public final RecyclerView soccerExpertRecycler;

  @NonNull
  public final RecyclerView soccerExpertArenaRecycler;

  /**
   * Found as a child under refresh_layout, not taken from the root. Here the root is a
   * ConstraintLayout, unlike the schedule and purchased-news bindings, where the refresh layout
   * and the root are one object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout segTabLayout;

  /**
   * Text fields map to tv_ ids, and the expert ones drop the prefix, for example basketExpertText
   * from tv_basket_expert.
   */
  @NonNull
  public final TextView basketExpertText;

  @NonNull
  public final TextView basketExpertArenaText;

  @NonNull
  public final TextView expertArenaText;

  @NonNull
  public final TextView soccerExpertText;

  @NonNull
  public final TextView soccerExpertArenaText;

  /**
   * The seven tool text fields come from ids beginning tv_tool_, for example toolValue1Desc from
   * tv_tool_value1_desc.
   */
  @NonNull
  public final TextView toolDesc;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView toolValue1;

  @NonNull
  public final TextView toolValue1Desc;

  @NonNull
  public final TextView toolValue2;

  @NonNull
  public final TextView toolValue2Desc;

  /**
   * The eleven ConstraintLayout fields come from vg_ ids, such as arenaGroup from vg_arena and
   * toolGroup from vg_tool. They are containers inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout arenaGroup;

  @NonNull
  public final ConstraintLayout basketExpertGroup;

  @NonNull
  public final ConstraintLayout basketExpertArenaGroup;

  @NonNull
  public final ConstraintLayout expertsGroup;

  @NonNull
  public final ConstraintLayout expertsArenaGroup;

  @NonNull
  public final ConstraintLayout expertsNormalGroup;

  @NonNull
  public final ConstraintLayout optimizationMatchGroup;

  @NonNull
  public final ConstraintLayout recommendBarGroup;

  @NonNull
  public final ConstraintLayout soccerExpertGroup;

  @NonNull
  public final ConstraintLayout soccerExpertArenaGroup;

  @NonNull
  public final ConstraintLayout toolGroup;

  /**
   * Both pagers are AutoHeightViewPager: viewPager is bound from view_pager and recommendViewPager
   * from view_pager_recommend.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final AutoHeightViewPager recommendViewPager;

  /**
   * Stores each reference as given, with no null check; going through bind is what ensures every
   * argument was found. Several neighbouring parameters share a type, so swapping two of them, say
   * toolValue1 and toolValue2, still compiles but binds each field to the other's view. Keep the
   * argument list in bind in this same order.
   */
  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketExpertMore, @NonNull ImageView basketExpertMoreArena,
      @NonNull ImageView bgImage, @NonNull ImageView expertArenaDetails,
      @NonNull ImageView soccerExpertMore, @NonNull ImageView soccerExpertMoreArena,
      @NonNull RecyclerView basketExpertRecycler, @NonNull RecyclerView basketExpertArenaRecycler,
      @NonNull RecyclerView expertArenaRecycler, @NonNull RecyclerView optimizationMatchRecycler,
      @NonNull RecyclerView soccerExpertRecycler,
      @NonNull RecyclerView soccerExpertArenaRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SegmentTabLayout segTabLayout, @NonNull TextView basketExpertText,
      @NonNull TextView basketExpertArenaText, @NonNull TextView expertArenaText,
      @NonNull TextView soccerExpertText, @NonNull TextView soccerExpertArenaText,
      @NonNull TextView toolDesc, @NonNull TextView toolName, @NonNull TextView toolTitle,
      @NonNull TextView toolValue1, @NonNull TextView toolValue1Desc,
      @NonNull TextView toolValue2, @NonNull TextView toolValue2Desc,
      @NonNull ConstraintLayout arenaGroup, @NonNull ConstraintLayout basketExpertGroup,
      @NonNull ConstraintLayout basketExpertArenaGroup, @NonNull ConstraintLayout expertsGroup,
      @NonNull ConstraintLayout expertsArenaGroup, @NonNull ConstraintLayout expertsNormalGroup,
      @NonNull ConstraintLayout optimizationMatchGroup,
      @NonNull ConstraintLayout recommendBarGroup, @NonNull ConstraintLayout soccerExpertGroup,
      @NonNull ConstraintLayout soccerExpertArenaGroup, @NonNull ConstraintLayout toolGroup,
      @NonNull AutoHeightViewPager viewPager, @NonNull AutoHeightViewPager recommendViewPager) {
    this.rootView = rootView;
    this.basketExpertMore = basketExpertMore;
    this.basketExpertMoreArena = basketExpertMoreArena;
    this.bgImage = bgImage;
    this.expertArenaDetails = expertArenaDetails;
    this.soccerExpertMore = soccerExpertMore;
    this.soccerExpertMoreArena = soccerExpertMoreArena;
    this.basketExpertRecycler = basketExpertRecycler;
    this.basketExpertArenaRecycler = basketExpertArenaRecycler;
    this.expertArenaRecycler = expertArenaRecycler;
    this.optimizationMatchRecycler = optimizationMatchRecycler;
    this.soccerExpertRecycler = soccerExpertRecycler;
    this.soccerExpertArenaRecycler = soccerExpertArenaRecycler;
    this.refreshLayout = refreshLayout;
    this.segTabLayout = segTabLayout;
    this.basketExpertText = basketExpertText;
    this.basketExpertArenaText = basketExpertArenaText;
    this.expertArenaText = expertArenaText;
    this.soccerExpertText = soccerExpertText;
    this.soccerExpertArenaText = soccerExpertArenaText;
    this.toolDesc = toolDesc;
    this.toolName = toolName;
    this.toolTitle = toolTitle;
    this.toolValue1 = toolValue1;
    this.toolValue1Desc = toolValue1Desc;
    this.toolValue2 = toolValue2;
    this.toolValue2Desc = toolValue2Desc;
    this.arenaGroup = arenaGroup;
    this.basketExpertGroup = basketExpertGroup;
    this.basketExpertArenaGroup = basketExpertArenaGroup;
    this.expertsGroup = expertsGroup;
    this.expertsArenaGroup = expertsArenaGroup;
    this.expertsNormalGroup = expertsNormalGroup;
    this.optimizationMatchGroup = optimizationMatchGroup;
    this.recommendBarGroup = recommendBarGroup;
    this.soccerExpertGroup = soccerExpertGroup;
    this.soccerExpertArenaGroup = soccerExpertArenaGroup;
    this.toolGroup = toolGroup;
    this.viewPager = viewPager;
    this.recommendViewPager = recommendViewPager;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, typed more narrowly than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. The addView
    // below does the attaching, which means a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root may already sit in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was not
    // found.
    int id;
    // Labelled block used as the single exit for all failures: every null check breaks out to the
    // throw, while the success path returns from inside the block.
    missingId: {
      // Lookups run in alphabetical order of resource name, iv_ first and view_pager_recommend
      // last, so when several views are missing only the earliest is reported. For example, if
      // tv_tool_name and vg_tool are both absent, the message names tv_tool_name.
      id = R.id.iv_basket_expert_more;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // the id. Assigning the result to a typed local casts it, so a view of the wrong class
      // raises ClassCastException instead of reaching the break.
      ImageView basketExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertMore == null) {
        break missingId;
      }

      id = R.id.iv_basket_expert_more_arena;
      ImageView basketExpertMoreArena = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertMoreArena == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_expert_arena_details;
      ImageView expertArenaDetails = ViewBindings.findChildViewById(rootView, id);
      if (expertArenaDetails == null) {
        break missingId;
      }

      id = R.id.iv_soccer_expert_more;
      ImageView soccerExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertMore == null) {
        break missingId;
      }

      id = R.id.iv_soccer_expert_more_arena;
      ImageView soccerExpertMoreArena = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertMoreArena == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_expert;
      RecyclerView basketExpertRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_expert_arena;
      RecyclerView basketExpertArenaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertArenaRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_expert_arena;
      RecyclerView expertArenaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expertArenaRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_optimization_match;
      RecyclerView optimizationMatchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optimizationMatchRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_soccer_expert;
      RecyclerView soccerExpertRecycler = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_soccer_expert_arena;
      RecyclerView soccerExpertArenaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertArenaRecycler == null) {
        break missingId;
      }

      // refresh_layout is a required child here. The search only looks below rootView, so a
      // SmartRefreshLayout that was itself the root would not be found by this lookup.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seg_tab_layout;
      SegmentTabLayout segTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_basket_expert;
      TextView basketExpertText = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertText == null) {
        break missingId;
      }

      id = R.id.tv_basket_expert_arena;
      TextView basketExpertArenaText = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertArenaText == null) {
        break missingId;
      }

      id = R.id.tv_expert_arena;
      TextView expertArenaText = ViewBindings.findChildViewById(rootView, id);
      if (expertArenaText == null) {
        break missingId;
      }

      id = R.id.tv_soccer_expert;
      TextView soccerExpertText = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertText == null) {
        break missingId;
      }

      id = R.id.tv_soccer_expert_arena;
      TextView soccerExpertArenaText = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertArenaText == null) {
        break missingId;
      }

      // The tool text views are required like all the others. None of the lookups is optional, so
      // removing any of these views from the layout makes bind throw.
      id = R.id.tv_tool_desc;
      TextView toolDesc = ViewBindings.findChildViewById(rootView, id);
      if (toolDesc == null) {
        break missingId;
      }

      id = R.id.tv_tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_value1;
      TextView toolValue1 = ViewBindings.findChildViewById(rootView, id);
      if (toolValue1 == null) {
        break missingId;
      }

      id = R.id.tv_tool_value1_desc;
      TextView toolValue1Desc = ViewBindings.findChildViewById(rootView, id);
      if (toolValue1Desc == null) {
        break missingId;
      }

      id = R.id.tv_tool_value2;
      TextView toolValue2 = ViewBindings.findChildViewById(rootView, id);
      if (toolValue2 == null) {
        break missingId;
      }

      id = R.id.tv_tool_value2_desc;
      TextView toolValue2Desc = ViewBindings.findChildViewById(rootView, id);
      if (toolValue2Desc == null) {
        break missingId;
      }

      // The vg_ containers are also looked up from the root, so views nested inside them are found
      // by the earlier lookups whatever order these steps take.
      id = R.id.vg_arena;
      ConstraintLayout arenaGroup = ViewBindings.findChildViewById(rootView, id);
      if (arenaGroup == null) {
        break missingId;
      }

      id = R.id.vg_basket_expert;
      ConstraintLayout basketExpertGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertGroup == null) {
        break missingId;
      }

      id = R.id.vg_basket_expert_arena;
      ConstraintLayout basketExpertArenaGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketExpertArenaGroup == null) {
        break missingId;
      }

      id = R.id.vg_experts;
      ConstraintLayout expertsGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertsGroup == null) {
        break missingId;
      }

      id = R.id.vg_experts_arena;
      ConstraintLayout expertsArenaGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertsArenaGroup == null) {
        break missingId;
      }

      id = R.id.vg_experts_normal;
      ConstraintLayout expertsNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertsNormalGroup == null) {
        break missingId;
      }

      id = R.id.vg_optimization_match;
      ConstraintLayout optimizationMatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (optimizationMatchGroup == null) {
        break missingId;
      }

      id = R.id.vg_recommend_bar;
      ConstraintLayout recommendBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendBarGroup == null) {
        break missingId;
      }

      id = R.id.vg_soccer_expert;
      ConstraintLayout soccerExpertGroup = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertGroup == null) {
        break missingId;
      }

      id = R.id.vg_soccer_expert_arena;
      ConstraintLayout soccerExpertArenaGroup = ViewBindings.findChildViewById(rootView, id);
      if (soccerExpertArenaGroup == null) {
        break missingId;
      }

      id = R.id.vg_tool;
      ConstraintLayout toolGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all 39 lookups returned views of the expected
      // types.
      id = R.id.view_pager_recommend;
      AutoHeightViewPager recommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found. A wrong root type
      // therefore surfaces as ClassCastException, and only when no id is missing.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, basketExpertMore,
          basketExpertMoreArena, bgImage, expertArenaDetails, soccerExpertMore,
          soccerExpertMoreArena, basketExpertRecycler, basketExpertArenaRecycler,
          expertArenaRecycler, optimizationMatchRecycler, soccerExpertRecycler,
          soccerExpertArenaRecycler, refreshLayout, segTabLayout, basketExpertText,
          basketExpertArenaText, expertArenaText, soccerExpertText, soccerExpertArenaText,
          toolDesc, toolName, toolTitle, toolValue1, toolValue1Desc, toolValue2, toolValue2Desc,
          arenaGroup, basketExpertGroup, basketExpertArenaGroup, expertsGroup, expertsArenaGroup,
          expertsNormalGroup, optimizationMatchGroup, recommendBarGroup, soccerExpertGroup,
          soccerExpertArenaGroup, toolGroup, viewPager, recommendViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
