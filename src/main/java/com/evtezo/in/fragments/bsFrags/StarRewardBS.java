/*
 * Shows the daily star event rules and a reward table in a bottom sheet that opens fully expanded
 * and cannot be dragged or swiped away. onCreate takes the reward list from the fragment
 * arguments. onCreateView turns the rules into styled text and each reward into one HTML table
 * row, then wraps the rows in a page with inline CSS. That page is loaded into a WebView whose
 * base URL is the app's asset folder, and when the page finishes the WebView is resized to its
 * measured content height. htmlEncode escapes server strings before they enter the markup, and
 * formatCoins shortens coin counts.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.evtezo.in.databinding.FragmentStarRewardBSBinding;
import com.evtezo.in.models.ResponseModels.DailyStarRewardRM;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class StarRewardBS extends BottomSheetDialogFragment {

    private Context ctx;
    private FragmentStarRewardBSBinding binding;
    /**
     * Filled in onCreate and read only when the view is first built.
     */
    List<DailyStarRewardRM.DailyStarRewardModel> rewardList = new ArrayList<>();

    private static final String TAG = "StarRewardBS";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The behaviour is configured on show, once the design_bottom_sheet container exists in
        // the dialog's view tree.
        dialog.setOnShowListener(d -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;

            FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Not draggable, opened expanded, with no collapsed state and not hideable, so the
                // sheet stays fully open until it is dismissed some other way.
                behavior.setDraggable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                behavior.setSkipCollapsed(true);
                behavior.setHideable(false);
            }
        });

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
             // An arguments bundle, when present, must carry a serializable list under the key
             // rewardList.
             rewardList.clear();
            rewardList.addAll((List<DailyStarRewardRM.DailyStarRewardModel>) getArguments().getSerializable("rewardList"));
        }
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Built once; a recreated view reuses the same binding and the page already loaded into
        // it.
        if (binding == null) {
            binding = FragmentStarRewardBSBinding.inflate(inflater);

            // &#11088; is a numeric character entity that fromHtml turns into the glyph shown
            // before each rule.
            String rules = "&#11088; Collect Stars and become a top streamer.<br>" +
                    "<br>" +

                    "&#11088; The Daily Star Event is exclusively designed for our talented streamers.<br>" +
                    "<br>" +

                    "&#11088; You can earn stars by receiving as many gifts as possible during your live streams.<br>" +
                    "<br>" +

                    "&#11088; Complete different levels of daily tasks to earn rewards based on your gift collection.<br>";

            // Plain text, but it goes through fromHtml in the same way as the rules.
            String rulesTime = "The event runs from 00:00 UTC to 23:59 UTC every day." +
                    "Streamers can collect stars by receiving as many gifts as possible during their live streams.";

            binding.rulesTv.setText(HtmlCompat.fromHtml(rules, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.rulesTimeTv.setText(HtmlCompat.fromHtml(rulesTime, HtmlCompat.FROM_HTML_MODE_LEGACY));

            // Each reward becomes one table row with six cells in header order: star badge,
            // target, reward coins, ribbon, head wear and entrance.
            StringBuilder rows = new StringBuilder();

            for (DailyStarRewardRM.DailyStarRewardModel reward : rewardList) {
                rows.append("<tr>");

                String starImage = reward.getStar_image();
                String starLevel = reward.getStarLevel();
                String starColor = reward.getStarColorCode();
                // Absolute asset URL of the coin picture shown in every reward cell.
                String coinIcon = "file:///android_asset/coin.png";

                rows.append("<td>")
                        .append("<div class='cell-block'>");

                // A null star image, or the text NA in any letter case, drops the icon and leaves
                // only the badge.
                if (starImage != null && !starImage.equalsIgnoreCase("NA")) {
                    rows.append("<img src='").append(htmlEncode(starImage)).append("' class='icon'>");
                }

                // starColor goes into the inline background style; encoding escapes quotes and
                // angle brackets, so the value cannot end the attribute early.
                rows.append("<span class='star-badge' style='background:").append(htmlEncode(starColor))
                        .append("'>").append(htmlEncode(starLevel)).append("</span>")
                        .append("</div></td>");


                rows.append("<td><div class='cell-block'>");
                if (starImage != null && !starImage.equalsIgnoreCase("NA")) {
                    rows.append("<img src='").append(htmlEncode(starImage)).append("' class='icon'>");
                }
                // The target cell repeats the star icon beside the shortened target, so 25000
                // shows as 25K.
                rows.append("<span>").append(formatCoins(reward.getTargetCoins())).append("</span>").append("</div></td>");

                rows.append("<td><div class='cell-block'><img src='").append(coinIcon).append("' class='icon'>").append("<span>").append(formatCoins(reward.getRewardCoins())).append("</div></td>");

                // The ribbon, head wear and entrance cells fall back to a dash when the image is
                // null or exactly NA, and each cell uses its own CSS size class.
                if (reward.getRibbon_image() != null && !reward.getRibbon_image().equals("NA")) {
                    rows.append("<td><img src='").append(htmlEncode(reward.getRibbon_image())).append("' class='small-icon'></td>");
                } else {
                    rows.append("<td>-</td>");
                }

                if (reward.getProfileFrameImage() != null && !reward.getProfileFrameImage().equals("NA")) {
                    rows.append("<td><img src='").append(htmlEncode(reward.getProfileFrameImage())).append("' class='icon'></td>");
                } else {
                    rows.append("<td>-</td>");
                }

                if (reward.getStoreImage() != null && !reward.getStoreImage().equals("NA")) {
                    rows.append("<td><img src='").append(htmlEncode(reward.getStoreImage())).append("' class='entrance'></td>");
                } else {
                    rows.append("<td>-</td>");
                }

                rows.append("</tr>");
            }

            // Page markup: a dark body, a full-width collapsed table, gradient header cells, and
            // flex cells that stack the icon above the text. Below a width of 600px the media
            // query shrinks icons, padding and fonts.
            String html =
                    "<html><head><meta name='viewport' content='width=device-width, initial-scale=1'>" +
                            "<style>" +
                            "body { background: #001b67; margin:0; padding:2px; }" +

                            ".reward-table { width:100%; border-collapse: collapse; font-family: sans-serif; color:#fff; font-size:14px; }" +
                            ".reward-table th, .reward-table td { padding:10px; text-align:center; border:1px solid rgba(255,255,255,0.15); }" +
                            ".reward-table th { " +
                            "background: linear-gradient(to bottom, #a517d8 0%, #eb389e 50%, #8c0aee 100%); " +
                            " font-weight:bold; font-size:15px; }" +

                            ".cell-block { display:flex; flex-direction:column; align-items:center; justify-content:center; gap:4px; }" +
                            ".icon { width:40px; height:40px; object-fit:contain; }" +
                            ".small-icon { width:55px; height:25px; object-fit:contain; }" +
                            ".entrance { width:70px; height:55px; object-fit:contain; }" +

                            ".star-badge { padding:4px 12px; border-radius:12px; font-size:13px; font-weight:700; color:#FFFFFF; margin-top:4px; }" +

                            "@media(max-width:600px){" +
                            ".icon { width:28px; height:28px; }" +
                            ".small-icon{ width:45px; height:20px; }" +
                            ".entrance{ width:55px; height:45px; }" +
                            ".reward-table th, .reward-table td { padding:6px; font-size:12px; }" +
                            ".star-badge { font-size:11px; padding:3px 10px; }" +
                            "}" +
                            "</style></head><body>" +
                            "<table class='reward-table'>" +
                            "<tr>" +
                            "<th>Stars</th>" +
                            "<th>Target</th>" +
                            "<th>Reward Coin</th>" +
                            "<th>Ribbon</th>" +
                            "<th>Head Wear</th>" +
                            "<th>Entrance</th>" +
                            "</tr>" +
                            rows.toString() +
                            "</table></body></html>";

            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Overview mode with a wide viewport works together with the page's viewport meta tag
            // to fit the table to the view width.
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setDomStorageEnabled(true);

            // Lets the page load http resources as well as https ones; image URLs come as supplied
            // in the reward list.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            binding.webView.getSettings().setLoadsImagesAutomatically(true);

            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Resize the WebView to its content height once the table has rendered
                    binding.webView.postDelayed(() -> {

                        // Measuring with UNSPECIFIED in both directions gives the height the
                        // content wants, and writing it back into the layout params makes the view
                        // as tall as the whole table.
                        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        lp.height = view.getMeasuredHeight();
                        view.setLayoutParams(lp);
                    }, 200);
                }
            });

            // Network images stay allowed, so the remote star, ribbon, frame and store images
            // load.
            binding.webView.getSettings().setBlockNetworkImage(false);
            // The asset base URL gives the page the asset folder as its origin, which lets file
            // asset references such as the coin icon resolve.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        }
        return binding.getRoot();
    }

    /**
     * String.valueOf turns null into the word null instead of throwing, so a missing field shows
     * that word. Characters such as <, >, &, ' and " become entities.
     */
    private static String htmlEncode(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Truncates instead of rounding: 1,999,999 gives 1M, 2,500 gives 2K and 999 stays 999.
     * Negative values fall through to the plain number.
     */
    private String formatCoins(int coins) {
        if (coins >= 1_000_000) {
            return (coins / 1_000_000) + "M";
        } else if (coins >= 1_000) {
            return (coins / 1_000) + "K";
        } else {
            return String.valueOf(coins);
        }
    }
}
