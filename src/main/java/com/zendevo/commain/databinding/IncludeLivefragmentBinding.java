/*
 * Wraps the include_livefragment layout so callers get typed references to its views without
 * looking each one up by ID. The two inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by its resource ID, and casts the root itself to a
 * LinearLayout. It then builds the binding only if every lookup succeeded. A binding is immutable
 * once built: every field is final and holds the view found during bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.JProgressView;
import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

public final class IncludeLivefragmentBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind passes the same root object for this field and for
   * llLiveLayout, so the two always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JProgressView jpLiveKql;

  @NonNull
  public final JProgressView jpLiveRyq;

  @NonNull
  public final JProgressView jpLiveShot;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it is the same object
   * as rootView rather than a child.
   */
  @NonNull
  public final LinearLayout llLiveLayout;

  @NonNull
  public final RxTextRoundProgress rxprogressLiveShep;

  @NonNull
  public final RxTextRoundProgress rxprogressLiveShez;

  @NonNull
  public final TextView tvLiveAwayJiaoq;

  @NonNull
  public final TextView tvLiveAwayKql;

  @NonNull
  public final TextView tvLiveAwayRed;

  @NonNull
  public final TextView tvLiveAwayRyq;

  @NonNull
  public final TextView tvLiveAwayShep;

  @NonNull
  public final TextView tvLiveAwayShez;

  @NonNull
  public final TextView tvLiveAwayShot;

  @NonNull
  public final TextView tvLiveAwayYellow;

  @NonNull
  public final TextView tvLiveHomeJiaoq;

  @NonNull
  public final TextView tvLiveHomeKql;

  @NonNull
  public final TextView tvLiveHomeRed;

  @NonNull
  public final TextView tvLiveHomeRyq;

  @NonNull
  public final TextView tvLiveHomeShep;

  @NonNull
  public final TextView tvLiveHomeShez;

  @NonNull
  public final TextView tvLiveHomeShot;

  @NonNull
  public final TextView tvLiveHomeYellow;

  @NonNull
  public final TextView tvLiveKql;

  @NonNull
  public final TextView tvLiveRenyq;

  @NonNull
  public final TextView tvLiveShemen;

  /**
   * Only stores the references, with no lookup or check of its own. bind is the path that confirms
   * each view exists and has the right class before calling this.
   */
  public IncludeLivefragmentBinding(@NonNull LinearLayout rootView,
      @NonNull JProgressView jpLiveKql, @NonNull JProgressView jpLiveRyq,
      @NonNull JProgressView jpLiveShot, @NonNull LinearLayout llLiveLayout,
      @NonNull RxTextRoundProgress rxprogressLiveShep,
      @NonNull RxTextRoundProgress rxprogressLiveShez, @NonNull TextView tvLiveAwayJiaoq,
      @NonNull TextView tvLiveAwayKql, @NonNull TextView tvLiveAwayRed,
      @NonNull TextView tvLiveAwayRyq, @NonNull TextView tvLiveAwayShep,
      @NonNull TextView tvLiveAwayShez, @NonNull TextView tvLiveAwayShot,
      @NonNull TextView tvLiveAwayYellow, @NonNull TextView tvLiveHomeJiaoq,
      @NonNull TextView tvLiveHomeKql, @NonNull TextView tvLiveHomeRed,
      @NonNull TextView tvLiveHomeRyq, @NonNull TextView tvLiveHomeShep,
      @NonNull TextView tvLiveHomeShez, @NonNull TextView tvLiveHomeShot,
      @NonNull TextView tvLiveHomeYellow, @NonNull TextView tvLiveKql,
      @NonNull TextView tvLiveRenyq, @NonNull TextView tvLiveShemen) {
    this.rootView = rootView;
    this.jpLiveKql = jpLiveKql;
    this.jpLiveRyq = jpLiveRyq;
    this.jpLiveShot = jpLiveShot;
    this.llLiveLayout = llLiveLayout;
    this.rxprogressLiveShep = rxprogressLiveShep;
    this.rxprogressLiveShez = rxprogressLiveShez;
    this.tvLiveAwayJiaoq = tvLiveAwayJiaoq;
    this.tvLiveAwayKql = tvLiveAwayKql;
    this.tvLiveAwayRed = tvLiveAwayRed;
    this.tvLiveAwayRyq = tvLiveAwayRyq;
    this.tvLiveAwayShep = tvLiveAwayShep;
    this.tvLiveAwayShez = tvLiveAwayShez;
    this.tvLiveAwayShot = tvLiveAwayShot;
    this.tvLiveAwayYellow = tvLiveAwayYellow;
    this.tvLiveHomeJiaoq = tvLiveHomeJiaoq;
    this.tvLiveHomeKql = tvLiveHomeKql;
    this.tvLiveHomeRed = tvLiveHomeRed;
    this.tvLiveHomeRyq = tvLiveHomeRyq;
    this.tvLiveHomeShep = tvLiveHomeShep;
    this.tvLiveHomeShez = tvLiveHomeShez;
    this.tvLiveHomeShot = tvLiveHomeShot;
    this.tvLiveHomeYellow = tvLiveHomeYellow;
    this.tvLiveKql = tvLiveKql;
    this.tvLiveRenyq = tvLiveRenyq;
    this.tvLiveShemen = tvLiveShemen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind took from the root it was given. No new view is created
    // here.
    return rootView;
  }

  @NonNull
  public static IncludeLivefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLivefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // the parent. When present, parent still supplies the root's layout params. Attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.include_livefragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. If a required ID is missing, the
    // exception is thrown with the view already attached.
    return bind(root);
  }

  @NonNull
  public static IncludeLivefragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each lookup assigns it before searching, so a break
    // leaves it naming the view that was not found, and the code after the block builds the error
    // from it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the construction at its end.
    // Lookups run in a fixed order and stop at the first miss, so only that ID is reported. For
    // example, if jp_live_ryq is absent, the error names it and no later ID is searched.
    missingId: {
      id = R.id.jp_live_kql;
      // Searches the views under rootView for this ID. A view with the ID but a different class
      // makes the cast throw ClassCastException before the null check runs.
      JProgressView jpLiveKql = (JProgressView) ViewBindings.findChildViewById(rootView, id);
      if (jpLiveKql == null) {
        break missingId;
      }

      id = R.id.jp_live_ryq;
      JProgressView jpLiveRyq = (JProgressView) ViewBindings.findChildViewById(rootView, id);
      if (jpLiveRyq == null) {
        break missingId;
      }

      id = R.id.jp_live_shot;
      JProgressView jpLiveShot = (JProgressView) ViewBindings.findChildViewById(rootView, id);
      if (jpLiveShot == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this step, after the first three lookups have already passed.
      LinearLayout llLiveLayout = (LinearLayout) rootView;

      id = R.id.rxprogress_live_shep;
      RxTextRoundProgress rxprogressLiveShep =
          (RxTextRoundProgress) ViewBindings.findChildViewById(rootView, id);
      if (rxprogressLiveShep == null) {
        break missingId;
      }

      id = R.id.rxprogress_live_shez;
      RxTextRoundProgress rxprogressLiveShez =
          (RxTextRoundProgress) ViewBindings.findChildViewById(rootView, id);
      if (rxprogressLiveShez == null) {
        break missingId;
      }

      id = R.id.tv_live_away_jiaoq;
      TextView tvLiveAwayJiaoq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayJiaoq == null) {
        break missingId;
      }

      id = R.id.tv_live_away_kql;
      TextView tvLiveAwayKql = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayKql == null) {
        break missingId;
      }

      id = R.id.tv_live_away_red;
      TextView tvLiveAwayRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayRed == null) {
        break missingId;
      }

      id = R.id.tv_live_away_ryq;
      TextView tvLiveAwayRyq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayRyq == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shep;
      TextView tvLiveAwayShep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayShep == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shez;
      TextView tvLiveAwayShez = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayShez == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shot;
      TextView tvLiveAwayShot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayShot == null) {
        break missingId;
      }

      id = R.id.tv_live_away_yellow;
      TextView tvLiveAwayYellow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAwayYellow == null) {
        break missingId;
      }

      id = R.id.tv_live_home_jiaoq;
      TextView tvLiveHomeJiaoq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeJiaoq == null) {
        break missingId;
      }

      id = R.id.tv_live_home_kql;
      TextView tvLiveHomeKql = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeKql == null) {
        break missingId;
      }

      id = R.id.tv_live_home_red;
      TextView tvLiveHomeRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeRed == null) {
        break missingId;
      }

      id = R.id.tv_live_home_ryq;
      TextView tvLiveHomeRyq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeRyq == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shep;
      TextView tvLiveHomeShep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeShep == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shez;
      TextView tvLiveHomeShez = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeShez == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shot;
      TextView tvLiveHomeShot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeShot == null) {
        break missingId;
      }

      id = R.id.tv_live_home_yellow;
      TextView tvLiveHomeYellow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomeYellow == null) {
        break missingId;
      }

      id = R.id.tv_live_kql;
      TextView tvLiveKql = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveKql == null) {
        break missingId;
      }

      id = R.id.tv_live_renyq;
      TextView tvLiveRenyq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRenyq == null) {
        break missingId;
      }

      id = R.id.tv_live_shemen;
      TextView tvLiveShemen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveShemen == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, giving the same object as llLiveLayout.
      return new IncludeLivefragmentBinding((LinearLayout) rootView, jpLiveKql, jpLiveRyq,
          jpLiveShot, llLiveLayout, rxprogressLiveShep, rxprogressLiveShez, tvLiveAwayJiaoq,
          tvLiveAwayKql, tvLiveAwayRed, tvLiveAwayRyq, tvLiveAwayShep, tvLiveAwayShez,
          tvLiveAwayShot, tvLiveAwayYellow, tvLiveHomeJiaoq, tvLiveHomeKql, tvLiveHomeRed,
          tvLiveHomeRyq, tvLiveHomeShep, tvLiveHomeShez, tvLiveHomeShot, tvLiveHomeYellow,
          tvLiveKql, tvLiveRenyq, tvLiveShemen);
    }
    // Converts the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
