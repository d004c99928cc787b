/*
 * Shows a bottom-sheet dialog where the user picks extra outcomes for one football match in four
 * groups. The six win/draw/lose and handicap options are handled directly by this class. The
 * score, total-goal and half/full groups are grids driven by three adapters. The constructor
 * copies the match's six flags and three selection maps into working fields, then builds every
 * view at once, so this class's edits, and the maps handed to the adapters, are those copies. The
 * confirm button and the close control write the copies back through commitSelection and then
 * notify the ConfirmListener, while cancel only dismisses. A BetStatus of "End" turns the sheet
 * into a grey, read-only view that highlights settled results.
 */
package com.zendevo.commain.dialog;

import app.util.ToastHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.MixMoreGoalsAdapter;
import com.zendevo.commain.adapter.MixMoreHalfFullAdapter;
import com.zendevo.commain.adapter.MixMoreScoreAdapter;

import listener.OnSelectionChanged;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The dialog is the single click listener for every clickable view it wires up, and onClick
 * dispatches on the view id.
 */
public class CompetitiveMixMoreDialog extends Dialog implements View.OnClickListener {

	public static final String TAG = "MixMoreDialog";

	public static final int MAX_SELECTION = 9;
	/**
	 * Thirty-one entries in three runs: twelve home-win scores with a catch-all at index 12, four
	 * level scores with a catch-all at index 17, and twelve away-win scores with a catch-all at
	 * index 30. The span lookup in setupViews hard-codes 12 and 30, so reordering or resizing this
	 * array means updating that lookup too.
	 */
	public static final String[] scoreOptions = {"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2",
			"5:0", "5:1", "5:2", "胜其他",
			"0:0", "1:1", "2:2", "3:3", "平其他",
			"0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};
	/**
	 * Eight options, shown in setupViews as a four-column grid of two full rows.
	 */
	public static final String[] goalOptions = {"0", "1", "2", "3", "4", "5", "6", "7+"};
	/**
	 * Entry i here lines up with goalOptions[i] and goalLabels[i]; all three arrays have eight
	 * entries and must keep the same order.
	 */
	public static final String[] totalGoalsKeys = {"TotalGoals0", "TotalGoals1", "TotalGoals2", "TotalGoals3", "TotalGoals4", "TotalGoals5", "TotalGoals6", "TotalGoals7"};
	public static final String[] goalLabels = {"0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球"};
	/**
	 * Nine entries laid out as a 3x3 grid; halfFullCodes and halfFullDashLabels also have nine
	 * entries and line up with this array index by index.
	 */
	public static final String[] halfFullLabels = {"胜/胜", "胜/平", "胜/负", "平/胜", "平/平", "平/负", "负/胜", "负/平", "负/负"};
	public static final String[] halfFullCodes = {"HF33", "HF31", "HF30", "HF13", "HF11", "HF10", "HF03", "HF01", "HF00"};
	public static final String[] halfFullDashLabels = {"胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负"};

	public final Context context;
	/**
	 * The entity the dialog reads its initial state from and writes back to only in
	 * commitSelection.
	 */
	public final CompetitiveMixResultEntity.Match match;

	/**
	 * Working copies of the match's maps, keyed by Integer; only entries whose value is true count
	 * as selected, so a key mapped to false counts the same as an absent key.
	 */
	public final Map<Integer, Boolean> scoreSelectMap;
	public final Map<Integer, Boolean> goalsSelectMap;
	public final Map<Integer, Boolean> halfFullSelectMap;

	/**
	 * These view fields are looked up in setupViews and stay null until it has run.
	 */
	public TextView mixSelectedText;
	public TextView scoreSelectedText;
	public TextView goalsSelectedText;
	public TextView halfFullSelectedText;
	public RecyclerView goalsRecycler;
	public RecyclerView halfFullRecycler;

	public ViewGroup scoreContainer;
	public ImageView mixArrow;
	public ImageView scoreArrow;
	public ImageView goalsArrow;
	public ImageView halfFullArrow;

	public TextView mixWinText;
	public TextView mixDrawText;
	public TextView mixLoseText;
	public TextView mixBallWinText;
	public TextView mixBallDrawText;
	public TextView mixBallLoseText;
	public TextView mixWinOddsText;
	public TextView mixDrawOddsText;
	public TextView mixLoseOddsText;
	public TextView mixBallWinOddsText;
	public TextView mixBallDrawOddsText;
	public TextView mixBallLoseOddsText;

	public ViewGroup mixWinContainer;
	public ViewGroup mixDrawContainer;
	public ViewGroup mixLoseContainer;
	public ViewGroup mixBallWinContainer;
	public ViewGroup mixBallDrawContainer;
	public ViewGroup mixBallLoseContainer;
	public ViewGroup mixContent;

	/**
	 * Working copies of the match's six flags. In the non-"End" state, onClick keeps each flag
	 * equal to its container's selected state.
	 */
	public boolean winSelected;
	public boolean drawSelected;
	public boolean loseSelected;
	public boolean handicapWinSelected;
	public boolean handicapDrawSelected;
	public boolean handicapLoseSelected;

	/**
	 * May stay null; both commit paths in onClick check it before calling.
	 */
	public ConfirmListener listener;

	public CompetitiveMixMoreDialog(@NonNull Context context, @NonNull CompetitiveMixResultEntity.Match match) {
		// The dialog style comes from the architecture module's resources, not from this module's
		// R.
		super(context, com.zendevo.architecture.R.style.CustomDialog);
		this.context = context;
		this.match = match;

		winSelected = match.isWinSelected;
		drawSelected = match.isDrawSelected;
		loseSelected = match.isLoseSelected;
		handicapWinSelected = match.isHandicapWinSelected;
		handicapDrawSelected = match.isHandicapDrawSelected;
		handicapLoseSelected = match.isHandicapLoseSelected;

		// Copying means cancel leaves the match's maps untouched; new HashMap throws
		// NullPointerException if the match's map is null, so all three must be non-null.
		scoreSelectMap = new HashMap<>(match.scoreSelectMap);
		goalsSelectMap = new HashMap<>(match.goalsSelectMap);
		halfFullSelectMap = new HashMap<>(match.halfFullSelectMap);

		// Views are built in the constructor, so every view field is ready before show is called.
		setupViews();
	}

	/**
	 * Returns 0 to 6, one for each true flag; for example win plus handicap draw gives 2.
	 */
	public final int countSelectedMix() {
		int count = 0;
		if (winSelected) count++;
		if (drawSelected) count++;
		if (loseSelected) count++;
		if (handicapWinSelected) count++;
		if (handicapDrawSelected) count++;
		if (handicapLoseSelected) count++;
		return count;
	}

	/**
	 * A null map gives 0; for example {0=true, 3=false, 7=true} gives 2 because false values are
	 * skipped.
	 */
	public final int countSelected(Map<Integer, Boolean> map) {
		int count = 0;
		if (map != null) {
			for (boolean selected : map.values()) {
				if (selected) count++;
			}
		}
		return count;
	}

	/**
	 * Order matters here: setContentView must come before any findViewById, and the working flags
	 * and maps are already set by the constructor, so the initial backgrounds and the counter
	 * labels reflect the copied state.
	 */
	public final void setupViews() {
		setContentView(R.layout.dialog_competitive_mix_more);
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			layoutParams.width = dm.widthPixels;
			// Integer arithmetic, multiplied before dividing: a 2030 px tall screen gives 2030 *
			// 190 / 203 = 1900 px.
			layoutParams.height = dm.heightPixels * 190 / 203;
			window.setAttributes(layoutParams);
			// Full-width and anchored to the bottom edge, so the sheet rises from the bottom and
			// leaves a strip of the screen visible above it.
			window.setGravity(Gravity.BOTTOM);
		}
		// Outside taps do nothing, so leaving needs close, confirm or cancel. The back key still
		// cancels by Dialog default, and that path does not commit.
		setCanceledOnTouchOutside(false);

		TextView titleText = findViewById(R.id.tv_title_more);
		TextView mixGroupTitle = findViewById(R.id.tv_mix);
		mixSelectedText = findViewById(R.id.tv_mix_selected);
		scoreSelectedText = findViewById(R.id.tv_score_selected);
		goalsSelectedText = findViewById(R.id.tv_goals_selected);
		halfFullSelectedText = findViewById(R.id.tv_half_full_selected);

		mixWinText = findViewById(R.id.tv_mix_win);
		mixDrawText = findViewById(R.id.tv_mix_draw);
		mixLoseText = findViewById(R.id.tv_mix_lose);
		mixWinOddsText = findViewById(R.id.tv_mix_win_odds);
		mixDrawOddsText = findViewById(R.id.tv_mix_draw_odds);
		mixLoseOddsText = findViewById(R.id.tv_mix_lose_odds);
		mixBallWinText = findViewById(R.id.tv_mix_ball_win);
		mixBallDrawText = findViewById(R.id.tv_mix_ball_draw);
		mixBallLoseText = findViewById(R.id.tv_mix_ball_lose);
		mixBallWinOddsText = findViewById(R.id.tv_mix_ball_win_odds);
		mixBallDrawOddsText = findViewById(R.id.tv_mix_ball_draw_odds);
		mixBallLoseOddsText = findViewById(R.id.tv_mix_ball_lose_odds);

		TextView notSaleView = findViewById(R.id.tv_mix_not_sale);
		TextView ballNotSaleView = findViewById(R.id.tv_mix_ball_not_sale);

		mixWinContainer = findViewById(R.id.vg_mix_win);
		mixDrawContainer = findViewById(R.id.vg_mix_draw);
		mixLoseContainer = findViewById(R.id.vg_mix_lose);
		mixBallWinContainer = findViewById(R.id.vg_mix_ball_win);
		mixBallDrawContainer = findViewById(R.id.vg_mix_ball_draw);
		mixBallLoseContainer = findViewById(R.id.vg_mix_ball_lose);

		mixContent = findViewById(R.id.vg_mix_content);

		scoreContainer = findViewById(R.id.vg_score_content);
		mixArrow = findViewById(R.id.iv_mix_arrow);
		scoreArrow = findViewById(R.id.iv_score_arrow);
		goalsArrow = findViewById(R.id.iv_goals_arrow);
		halfFullArrow = findViewById(R.id.iv_half_full_arrow);

		findViewById(R.id.vg_close).setOnClickListener(this);
		findViewById(R.id.tv_analyze_more).setOnClickListener(this);
		findViewById(R.id.tv_mix_more_cancel).setOnClickListener(this);
		findViewById(R.id.tv_mix_more_define).setOnClickListener(this);

		findViewById(R.id.vg_mix).setOnClickListener(this);
		findViewById(R.id.vg_score).setOnClickListener(this);
		findViewById(R.id.vg_goals).setOnClickListener(this);
		findViewById(R.id.vg_half_full).setOnClickListener(this);

		// When either team name is empty, the title keeps whatever text the layout defines.
		if (!TextUtils.isEmpty(match.HomeName) && !TextUtils.isEmpty(match.AwayName)) {
			titleText.setText(match.HomeName + " VS " + match.AwayName);
		}
		// The group title includes the home team and the handicap, so both must be present to
		// replace the layout text.
		if (!TextUtils.isEmpty(match.HomeName) && !TextUtils.isEmpty(match.HandicapNumber)) {
			mixGroupTitle.setText("胜平负/让球胜平负（" + match.HomeName + " " + match.HandicapNumber + "球）");
		}

		// Each odds text is only overwritten when non-empty. The same six odds fields gate
		// toggling in onClick, where an empty value shows a toast instead.
		if (!TextUtils.isEmpty(match.winOdds)) {
			mixWinOddsText.setText(match.winOdds);
		}
		if (!TextUtils.isEmpty(match.drawOdds)) {
			mixDrawOddsText.setText(match.drawOdds);
		}
		if (!TextUtils.isEmpty(match.loseOdds)) {
			mixLoseOddsText.setText(match.loseOdds);
		}
		if (!TextUtils.isEmpty(match.handicapWinOdds)) {
			mixBallWinOddsText.setText(match.handicapWinOdds);
		}
		if (!TextUtils.isEmpty(match.handicapDrawOdds)) {
			mixBallDrawOddsText.setText(match.handicapDrawOdds);
		}
		if (!TextUtils.isEmpty(match.handicapLoseOdds)) {
			mixBallLoseOddsText.setText(match.handicapLoseOdds);
		}

		// Stays true only for the "End" status. It later picks grey backgrounds for the three
		// grids and is passed to their item decorations.
		boolean isGrey = true;
		// In the "End" branch all six cells are greyed, and no click listener is attached to their
		// containers, so they cannot be toggled.
		if ("End".equals(match.BetStatus)) {
			mixWinContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			mixWinText.setTextColor(Color.parseColor("#999999"));
			mixWinOddsText.setTextColor(Color.parseColor("#999999"));

			mixDrawContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			mixDrawText.setTextColor(Color.parseColor("#999999"));
			mixDrawOddsText.setTextColor(Color.parseColor("#999999"));

			mixLoseContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			mixLoseText.setTextColor(Color.parseColor("#999999"));
			mixLoseOddsText.setTextColor(Color.parseColor("#999999"));

			mixBallWinContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			if (!TextUtils.isEmpty(match.HandicapNumber)) {
				// The span runs from index 1 to length - 1. For HandicapNumber "-1" the text is
				// six characters long and indices 1 to 4 (the space, "-1" and the next space) are
				// coloured, leaving the first and last characters alone.
				SpannableString spannableString = new SpannableString("主 " + match.HandicapNumber + " 胜");
				mixBallWinText.setTextColor(Color.parseColor("#999999"));
				mixBallWinOddsText.setTextColor(Color.parseColor("#999999"));
				// A leading "+" colours the handicap #52A557; anything else, including a minus
				// sign, uses #E35656.
				if (match.HandicapNumber.startsWith("+")) {
					spannableString.setSpan(
							new ForegroundColorSpan(Color.parseColor("#52A557")),
							1,
							spannableString.length() - 1,
							Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				} else {
					spannableString.setSpan(
							new ForegroundColorSpan(Color.parseColor("#E35656")),
							1,
							spannableString.length() - 1,
							Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				mixBallWinText.setText(spannableString);
			}

			mixBallDrawContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			mixBallDrawText.setTextColor(Color.parseColor("#999999"));
			mixBallDrawOddsText.setTextColor(Color.parseColor("#999999"));

			mixBallLoseContainer.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			mixBallLoseText.setTextColor(Color.parseColor("#999999"));
			mixBallLoseOddsText.setTextColor(Color.parseColor("#999999"));

			// The -1 checks on both goal counts, together with a non-null Mix, decide whether a
			// settled result is highlighted. Without them the odds stay plain grey.
			if (match.HomeGoals != -1 && match.AwayGoals != -1 && match.Mix != null) {
				if (match.Mix.SportteryNWDL != null) {
					String result = match.Mix.SportteryNWDL.Result;
					// "Lost" marks lose and "Win" marks win; any other value, including null,
					// marks the draw odds.
					if ("Lost".equals(result)) {
						mixLoseOddsText.setTextColor(Color.parseColor("#E35656"));
					} else if ("Win".equals(result)) {
						mixWinOddsText.setTextColor(Color.parseColor("#E35656"));
					} else {
						mixDrawOddsText.setTextColor(Color.parseColor("#E35656"));
					}
				}

				// Same rule for the handicap row: its Lost/Win/other result picks which of the
				// three handicap odds turns red.
				if (match.Mix.SportteryWDL != null) {
					String result = match.Mix.SportteryWDL.Result;
					if ("Lost".equals(result)) {
						mixBallLoseOddsText.setTextColor(Color.parseColor("#E35656"));
					} else if ("Win".equals(result)) {
						mixBallWinOddsText.setTextColor(Color.parseColor("#E35656"));
					} else {
						mixBallDrawOddsText.setTextColor(Color.parseColor("#E35656"));
					}
				}
			}
		} else {
			// Interactive state: each of the six cells gets its selected flag and a background
			// matching the flags copied from the match.
			isGrey = false;
			if (winSelected) {
				mixWinContainer.setSelected(true);
				// isMixSingle picks the drawable pair for the three plain cells, and
				// isMixHandicapSingle does the same for the handicap cells below. Selected cells
				// show white text either way.
				if (match.isMixSingle) {
					mixWinContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixWinContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixWinText.setTextColor(Color.parseColor("#FFFFFF"));
				mixWinOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				mixWinContainer.setSelected(false);
				if (match.isMixSingle) {
					mixWinContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixWinContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixWinText.setTextColor(Color.parseColor("#212121"));
				mixWinOddsText.setTextColor(Color.parseColor("#999999"));
			}

			if (drawSelected) {
				mixDrawContainer.setSelected(true);
				if (match.isMixSingle) {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixDrawText.setTextColor(Color.parseColor("#FFFFFF"));
				mixDrawOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				mixDrawContainer.setSelected(false);
				if (match.isMixSingle) {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixDrawText.setTextColor(Color.parseColor("#212121"));
				mixDrawOddsText.setTextColor(Color.parseColor("#999999"));
			}

			if (loseSelected) {
				mixLoseContainer.setSelected(true);
				if (match.isMixSingle) {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixLoseText.setTextColor(Color.parseColor("#FFFFFF"));
				mixLoseOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				mixLoseContainer.setSelected(false);
				if (match.isMixSingle) {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixLoseText.setTextColor(Color.parseColor("#212121"));
				mixLoseOddsText.setTextColor(Color.parseColor("#999999"));
			}

			// The handicap win label is rebuilt only when HandicapNumber is present. A selected
			// cell gets no colour span, so the whole label is white; an unselected cell gets the
			// +/- colour span.
			if (!TextUtils.isEmpty(match.HandicapNumber)) {
				SpannableString spannableString = new SpannableString("主 " + match.HandicapNumber + " 胜");
				if (handicapWinSelected) {
					mixBallWinContainer.setSelected(true);
					if (match.isMixHandicapSingle) {
						mixBallWinContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
					} else {
						mixBallWinContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
					}
					mixBallWinText.setTextColor(Color.parseColor("#FFFFFF"));
					mixBallWinOddsText.setTextColor(Color.parseColor("#FFFFFF"));
				} else {
					mixBallWinContainer.setSelected(false);
					if (match.isMixHandicapSingle) {
						mixBallWinContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
					} else {
						mixBallWinContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
					}
					mixBallWinText.setTextColor(Color.parseColor("#212121"));
					mixBallWinOddsText.setTextColor(Color.parseColor("#999999"));
					if (match.HandicapNumber.startsWith("+")) {
						spannableString.setSpan(
								new ForegroundColorSpan(Color.parseColor("#52A557")),
								1,
								spannableString.length() - 1,
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					} else {
						spannableString.setSpan(
								new ForegroundColorSpan(Color.parseColor("#E35656")),
								1,
								spannableString.length() - 1,
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					}
				}
				mixBallWinText.setText(spannableString);
			}

			if (handicapDrawSelected) {
				mixBallDrawContainer.setSelected(true);
				if (match.isMixHandicapSingle) {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixBallDrawText.setTextColor(Color.parseColor("#FFFFFF"));
				mixBallDrawOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				mixBallDrawContainer.setSelected(false);
				if (match.isMixHandicapSingle) {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixBallDrawText.setTextColor(Color.parseColor("#212121"));
				mixBallDrawOddsText.setTextColor(Color.parseColor("#999999"));
			}

			if (handicapLoseSelected) {
				mixBallLoseContainer.setSelected(true);
				if (match.isMixHandicapSingle) {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixBallLoseText.setTextColor(Color.parseColor("#FFFFFF"));
				mixBallLoseOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				mixBallLoseContainer.setSelected(false);
				if (match.isMixHandicapSingle) {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixBallLoseText.setTextColor(Color.parseColor("#212121"));
				mixBallLoseOddsText.setTextColor(Color.parseColor("#999999"));
			}

			// Click listeners for the six cells are attached only in this non-"End" branch.
			mixWinContainer.setOnClickListener(this);
			mixDrawContainer.setOnClickListener(this);
			mixLoseContainer.setOnClickListener(this);
			mixBallWinContainer.setOnClickListener(this);
			mixBallDrawContainer.setOnClickListener(this);
			mixBallLoseContainer.setOnClickListener(this);
		}

		// A SportteryNWDL value of "1" shows the three plain cells; anything else shows the
		// not-sale view. match.Marketing is read without a null check, so it must be non-null.
		if ("1".equals(match.Marketing.SportteryNWDL)) {
			notSaleView.setVisibility(View.GONE);
			mixWinContainer.setVisibility(View.VISIBLE);
			mixDrawContainer.setVisibility(View.VISIBLE);
			mixLoseContainer.setVisibility(View.VISIBLE);
		} else {
			notSaleView.setVisibility(View.VISIBLE);
			if ("End".equals(match.BetStatus)) {
				notSaleView.setBackgroundResource(R.drawable.bg_not_sale_end_item_mix_child);
			} else {
				notSaleView.setBackgroundResource(R.drawable.bg_not_sale_item_mix_child);
			}
			// INVISIBLE, unlike GONE, keeps the cells' space in the layout.
			mixWinContainer.setVisibility(View.INVISIBLE);
			mixDrawContainer.setVisibility(View.INVISIBLE);
			mixLoseContainer.setVisibility(View.INVISIBLE);
		}

		if ("1".equals(match.Marketing.SportteryWDL)) {
			ballNotSaleView.setVisibility(View.GONE);
			mixBallWinContainer.setVisibility(View.VISIBLE);
			mixBallDrawContainer.setVisibility(View.VISIBLE);
			mixBallLoseContainer.setVisibility(View.VISIBLE);
		} else {
			ballNotSaleView.setVisibility(View.VISIBLE);
			if ("End".equals(match.BetStatus)) {
				ballNotSaleView.setBackgroundResource(R.drawable.bg_not_sale_end_item_mix_child);
			} else {
				ballNotSaleView.setBackgroundResource(R.drawable.bg_not_sale_item_mix_child);
			}
			mixBallWinContainer.setVisibility(View.INVISIBLE);
			mixBallDrawContainer.setVisibility(View.INVISIBLE);
			mixBallLoseContainer.setVisibility(View.INVISIBLE);
		}

		// Runs after the flags and maps are in place, so each counter starts with the copied
		// selection; a zero count hides its label.
		refreshMixLabel();
		refreshScoreLabel();
		refreshGoalsLabel();
		refreshHalfFullLabel();

		RecyclerView scoreRecycler = findViewById(R.id.recycler_view_score);
		goalsRecycler = findViewById(R.id.recycler_view_goals_more);
		halfFullRecycler = findViewById(R.id.recycler_view_half_full_more);

		if (isGrey) {
			scoreRecycler.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			goalsRecycler.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
			halfFullRecycler.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
		} else {
			scoreRecycler.setBackgroundResource(R.drawable.bg_red_item_mix_child);
			goalsRecycler.setBackgroundResource(R.drawable.bg_red_item_mix_child);
			halfFullRecycler.setBackgroundResource(R.drawable.bg_red_item_mix_child);
		}

		// Five columns, and the grid itself never scrolls vertically.
		GridLayoutManager scoreLayoutManager = new GridLayoutManager(context, 5) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		scoreLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			// The "win other" and "lose other" cells span three columns.
			@Override
			public int getSpanSize(int position) {
				// Worked rows: indices 0-9 fill two rows, then 10 and 11 plus the three-wide 12
				// make five. Indices 13-17 fill one row, 18-27 two more, and 28 and 29 plus the
				// three-wide 30 close the last row of five.
				return (position == 12 || position == 30) ? 3 : 1;
			}
		});
		scoreRecycler.setLayoutManager(scoreLayoutManager);
		// Each grid's decoration gets the same grey flag as its background.
		scoreRecycler.addItemDecoration(new GridLayoutItemDecoration(context, isGrey));
		// Every adapter receives all three working maps, not just its own, so the maps are state
		// shared by this dialog and the three adapters.
		MixMoreScoreAdapter scoreAdapter = new MixMoreScoreAdapter(
				context,
				Arrays.asList(scoreOptions),
				match,
				scoreSelectMap,
				goalsSelectMap,
				halfFullSelectMap);
		// Only this group's counter is refreshed on an adapter change; the mix counter is
		// refreshed by onClick.
		scoreAdapter.setListener(new OnSelectionChanged() {
			@Override
			public void onSelectionChanged() {
				refreshScoreLabel();
			}
		});
		scoreRecycler.setAdapter(scoreAdapter);

		// Four columns for the eight goal options gives two rows.
		goalsRecycler.setLayoutManager(new GridLayoutManager(context, 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		goalsRecycler.addItemDecoration(new GridLayoutItemDecoration(context, isGrey));
		MixMoreGoalsAdapter goalsAdapter = new MixMoreGoalsAdapter(
				context,
				Arrays.asList(goalOptions),
				match,
				scoreSelectMap,
				goalsSelectMap,
				halfFullSelectMap);
		goalsAdapter.setListener(new OnSelectionChanged() {
			@Override
			public void onSelectionChanged() {
				refreshGoalsLabel();
			}
		});
		goalsRecycler.setAdapter(goalsAdapter);

		// Three columns for the nine half/full labels gives a 3x3 grid.
		halfFullRecycler.setLayoutManager(new GridLayoutManager(context, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		halfFullRecycler.addItemDecoration(new GridLayoutItemDecoration(context, isGrey));
		MixMoreHalfFullAdapter halfFullAdapter = new MixMoreHalfFullAdapter(
				context,
				halfFullLabels,
				match,
				scoreSelectMap,
				goalsSelectMap,
				halfFullSelectMap);
		halfFullAdapter.setListener(new OnSelectionChanged() {
			@Override
			public void onSelectionChanged() {
				refreshHalfFullLabel();
			}
		});
		halfFullRecycler.setAdapter(halfFullAdapter);
	}

	/**
	 * Hides the label with INVISIBLE at zero so its space stays, otherwise shows the prefix
	 * followed by the count, e.g. 3 selections gives the prefix plus "3".
	 */
	public final void refreshGoalsLabel() {
		int count = countSelected(goalsSelectMap);
		if (count == 0) {
			goalsSelectedText.setVisibility(View.INVISIBLE);
		} else {
			goalsSelectedText.setVisibility(View.VISIBLE);
			goalsSelectedText.setText("已选" + count);
		}
	}

	public final void refreshHalfFullLabel() {
		int count = countSelected(halfFullSelectMap);
		if (count == 0) {
			halfFullSelectedText.setVisibility(View.INVISIBLE);
		} else {
			halfFullSelectedText.setVisibility(View.VISIBLE);
			halfFullSelectedText.setText("已选" + count);
		}
	}

	/**
	 * Called by onClick after every toggle of the six cells, because they change fields that no
	 * adapter knows about.
	 */
	public final void refreshMixLabel() {
		int count = countSelectedMix();
		if (count == 0) {
			mixSelectedText.setVisibility(View.INVISIBLE);
		} else {
			mixSelectedText.setVisibility(View.VISIBLE);
			mixSelectedText.setText("已选" + count);
		}
	}

	public final void refreshScoreLabel() {
		int count = countSelected(scoreSelectMap);
		if (count == 0) {
			scoreSelectedText.setVisibility(View.INVISIBLE);
		} else {
			scoreSelectedText.setVisibility(View.VISIBLE);
			scoreSelectedText.setText("已选" + count);
		}
	}

	/**
	 * clear then putAll keeps the match's own map instances and overwrites their contents, so any
	 * holder of those maps sees the new selection; keys absent from the copies are removed.
	 */
	public final void commitSelection() {
		match.isWinSelected = winSelected;
		match.isDrawSelected = drawSelected;
		match.isLoseSelected = loseSelected;
		match.isHandicapWinSelected = handicapWinSelected;
		match.isHandicapDrawSelected = handicapDrawSelected;
		match.isHandicapLoseSelected = handicapLoseSelected;

		match.scoreSelectMap.clear();
		match.scoreSelectMap.putAll(scoreSelectMap);
		match.goalsSelectMap.clear();
		match.goalsSelectMap.putAll(goalsSelectMap);
		match.halfFullSelectMap.clear();
		match.halfFullSelectMap.putAll(halfFullSelectMap);
	}

	/**
	 * Replaces any earlier listener; passing null turns notification off.
	 */
	public void setListener(ConfirmListener confirmListener) {
		listener = confirmListener;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Close commits exactly like confirm: copy back, notify, then dismiss.
		if (id == R.id.vg_close) {
			commitSelection();
			if (listener != null) {
				listener.onConfirm();
			}
			dismiss();
		} else if (id == R.id.tv_analyze_more) {
			// Opens the detail screen by route, passing the match id as a string, sport id 1 and a
			// fixed tab label.
			ARouter.getInstance()
					.build("/module_main/ItemDetails")
					.withString("matchId", String.valueOf(match.MatchID))
					.withInt("sportId", 1)
					.withString("mChildStr", "分析")
					.navigation();
		} else if (id == R.id.vg_mix) {
			// Only VISIBLE and GONE are handled; a section that is INVISIBLE ignores the tap. The
			// arrow sits at 180 degrees while collapsed and at 0 while expanded.
			if (mixContent.getVisibility() == View.VISIBLE) {
				mixContent.setVisibility(View.GONE);
				mixArrow.setRotation(180f);
			} else if (mixContent.getVisibility() == View.GONE) {
				mixContent.setVisibility(View.VISIBLE);
				mixArrow.setRotation(0f);
			}
		} else if (id == R.id.vg_score) {
			if (scoreContainer.getVisibility() == View.VISIBLE) {
				scoreContainer.setVisibility(View.GONE);
				scoreArrow.setRotation(180f);
			} else if (scoreContainer.getVisibility() == View.GONE) {
				scoreContainer.setVisibility(View.VISIBLE);
				scoreArrow.setRotation(0f);
			}
		} else if (id == R.id.vg_goals) {
			if (goalsRecycler.getVisibility() == View.VISIBLE) {
				goalsRecycler.setVisibility(View.GONE);
				goalsArrow.setRotation(180f);
			} else if (goalsRecycler.getVisibility() == View.GONE) {
				goalsRecycler.setVisibility(View.VISIBLE);
				goalsArrow.setRotation(0f);
			}
		} else if (id == R.id.vg_half_full) {
			if (halfFullRecycler.getVisibility() == View.VISIBLE) {
				halfFullRecycler.setVisibility(View.GONE);
				halfFullArrow.setRotation(180f);
			} else if (halfFullRecycler.getVisibility() == View.GONE) {
				halfFullRecycler.setVisibility(View.VISIBLE);
				halfFullArrow.setRotation(0f);
			}
		} else if (id == R.id.vg_mix_win) {
			// Empty odds block the toggle entirely: a toast is shown and neither the view nor the
			// flag changes.
			if (TextUtils.isEmpty(match.winOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			// The view's selected state is flipped first and the flag copies it. This works
			// because setupViews seeded both from the same flag.
			mixWinContainer.setSelected(!mixWinContainer.isSelected());
			if (mixWinContainer.isSelected()) {
				winSelected = true;
				if (match.isMixSingle) {
					mixWinContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixWinContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixWinText.setTextColor(Color.parseColor("#FFFFFF"));
				mixWinOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				winSelected = false;
				if (match.isMixSingle) {
					mixWinContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixWinContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixWinText.setTextColor(Color.parseColor("#212121"));
				mixWinOddsText.setTextColor(Color.parseColor("#999999"));
			}
			refreshMixLabel();
		} else if (id == R.id.vg_mix_draw) {
			if (TextUtils.isEmpty(match.drawOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			mixDrawContainer.setSelected(!mixDrawContainer.isSelected());
			if (mixDrawContainer.isSelected()) {
				drawSelected = true;
				if (match.isMixSingle) {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixDrawText.setTextColor(Color.parseColor("#FFFFFF"));
				mixDrawOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				drawSelected = false;
				if (match.isMixSingle) {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixDrawContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixDrawText.setTextColor(Color.parseColor("#212121"));
				mixDrawOddsText.setTextColor(Color.parseColor("#999999"));
			}
			refreshMixLabel();
		} else if (id == R.id.vg_mix_lose) {
			if (TextUtils.isEmpty(match.loseOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			mixLoseContainer.setSelected(!mixLoseContainer.isSelected());
			if (mixLoseContainer.isSelected()) {
				loseSelected = true;
				if (match.isMixSingle) {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixLoseText.setTextColor(Color.parseColor("#FFFFFF"));
				mixLoseOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				loseSelected = false;
				if (match.isMixSingle) {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixLoseContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixLoseText.setTextColor(Color.parseColor("#212121"));
				mixLoseOddsText.setTextColor(Color.parseColor("#999999"));
			}
			refreshMixLabel();
		} else if (id == R.id.vg_mix_ball_win) {
			if (TextUtils.isEmpty(match.handicapWinOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			// When selected, the label is reset without a colour span so it reads all white.
			// Deselecting rebuilds it with the +/- colour span, matching setupViews.
			mixBallWinContainer.setSelected(!mixBallWinContainer.isSelected());
			if (mixBallWinContainer.isSelected()) {
				handicapWinSelected = true;
				if (match.isMixHandicapSingle) {
					mixBallWinContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixBallWinContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				if (!TextUtils.isEmpty(match.HandicapNumber)) {
					SpannableString spannableString = new SpannableString("主 " + match.HandicapNumber + " 胜");
					mixBallWinText.setTextColor(Color.parseColor("#FFFFFF"));
					mixBallWinOddsText.setTextColor(Color.parseColor("#FFFFFF"));
					mixBallWinText.setText(spannableString);
				}
			} else {
				handicapWinSelected = false;
				if (match.isMixHandicapSingle) {
					mixBallWinContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixBallWinContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				if (!TextUtils.isEmpty(match.HandicapNumber)) {
					SpannableString spannableString = new SpannableString("主 " + match.HandicapNumber + " 胜");
					mixBallWinText.setTextColor(Color.parseColor("#212121"));
					mixBallWinOddsText.setTextColor(Color.parseColor("#999999"));
					if (match.HandicapNumber.startsWith("+")) {
						spannableString.setSpan(
								new ForegroundColorSpan(Color.parseColor("#52A557")),
								1,
								spannableString.length() - 1,
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					} else {
						spannableString.setSpan(
								new ForegroundColorSpan(Color.parseColor("#E35656")),
								1,
								spannableString.length() - 1,
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					}
					mixBallWinText.setText(spannableString);
				}
			}
			refreshMixLabel();
		} else if (id == R.id.vg_mix_ball_draw) {
			if (TextUtils.isEmpty(match.handicapDrawOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			mixBallDrawContainer.setSelected(!mixBallDrawContainer.isSelected());
			if (mixBallDrawContainer.isSelected()) {
				handicapDrawSelected = true;
				if (match.isMixHandicapSingle) {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixBallDrawText.setTextColor(Color.parseColor("#FFFFFF"));
				mixBallDrawOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				handicapDrawSelected = false;
				if (match.isMixHandicapSingle) {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixBallDrawContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixBallDrawText.setTextColor(Color.parseColor("#212121"));
				mixBallDrawOddsText.setTextColor(Color.parseColor("#999999"));
			}
			refreshMixLabel();
		} else if (id == R.id.vg_mix_ball_lose) {
			if (TextUtils.isEmpty(match.handicapLoseOdds)) {
				ToastHelper.INSTANCE.show("暂无数据,请稍后");
				return;
			}
			mixBallLoseContainer.setSelected(!mixBallLoseContainer.isSelected());
			if (mixBallLoseContainer.isSelected()) {
				handicapLoseSelected = true;
				if (match.isMixHandicapSingle) {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
				} else {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
				}
				mixBallLoseText.setTextColor(Color.parseColor("#FFFFFF"));
				mixBallLoseOddsText.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				handicapLoseSelected = false;
				if (match.isMixHandicapSingle) {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_red_item_mix_child);
				} else {
					mixBallLoseContainer.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
				}
				mixBallLoseText.setTextColor(Color.parseColor("#212121"));
				mixBallLoseOddsText.setTextColor(Color.parseColor("#999999"));
			}
			refreshMixLabel();
		} else if (id == R.id.tv_mix_more_define) {
			commitSelection();
			if (listener != null) {
				listener.onConfirm();
			}
			dismiss();
		} else if (id == R.id.tv_mix_more_cancel) {
			dismiss();
		}
	}

	/**
	 * Notified after the match has been updated and before the dialog closes.
	 */
	public interface ConfirmListener {
		void onConfirm();
	}
}
