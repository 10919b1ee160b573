/*
 * Shows live-room chat messages as RecyclerView rows, each with a styled text line and optional
 * wealth and charm level animations. onBindViewHolder first sets the text with no leading padding.
 * For each non-blank animation URL it starts an asynchronous SVGA decode through the parser from
 * Constants. When a decode finishes and the holder still shows the same model (checked by
 * isBoundTo), the animation plays and getSpannable rebuilds the text with SPACE_FOR_LEVELS in
 * front, so the text clears the level views. When a decode fails, Glide loads the URL into the
 * same view instead. Taps and long presses go to the OnChatItemClickedHelper with the position
 * captured at bind time.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowChatLiveRoomNewBinding;
import com.evtezo.in.models.RoomChatModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class RoomChatRvAdapter extends RecyclerView.Adapter<RoomChatRvAdapter.VH> {

    private static final String TAG = "RoomChatRvAdapter";

    /**
     * Only used to check that the host is not finishing or destroyed before any SVGA decode or
     * Glide fallback starts; when it is null, no animation is loaded at all.
     */
    private Activity activity;
    /**
     * Held by reference, not copied, so getItemCount and isBoundTo always read the caller's
     * current contents.
     */
    private final List<RoomChatModel> list;
    private final OnChatItemClickedHelper helper;
    /**
     * Reassigned from R.font.fugaz_one on every getSpannable call and only read inside that call.
     */
    private Typeface typeface;


    public RoomChatRvAdapter(Activity activity, List<RoomChatModel> list, OnChatItemClickedHelper helper) {
        this.activity = activity;
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        RowChatLiveRoomNewBinding b = RowChatLiveRoomNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(b);
    }

    // leaves room in front of the text for the level animations
    private final String SPACE_FOR_LEVELS = "                        ";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {


        // Read once and captured by the click lambdas below, so listeners report the position the
        // row had when it was bound.
        int pos = holder.getBindingAdapterPosition();
        RoomChatModel model = list.get(pos);


        RowChatLiveRoomNewBinding b = holder.b;
        Context ctx = b.getRoot().getContext();

        // Starts with an empty shift so rows whose animations never load have no leading gap; the
        // padded text is only set once a decode succeeds.
        b.tv.setText(getSpannable(model, b, ""), TextView.BufferType.SPANNABLE);

        String wealthLevelAnimationUrl = model.getUserModel().getWealthLevelAnimationFile();
        String charmLevelAnimationUrl = model.getUserModel().getCharmLevelAnimationFile();

        // Blank counts as missing, e.g. "   " trims to empty and hides the wealth view.
        boolean isWealthLevelAnimationFileAvailable = wealthLevelAnimationUrl != null && !wealthLevelAnimationUrl.trim().isEmpty();

        boolean isCharmLevelAnimationFileAvailable = charmLevelAnimationUrl != null && !charmLevelAnimationUrl.trim().isEmpty();

        b.wealthLevelAnimView.setVisibility(isWealthLevelAnimationFileAvailable ? View.VISIBLE : View.GONE);
        b.charmLevelAnimView.setVisibility(isCharmLevelAnimationFileAvailable ? View.VISIBLE : View.GONE);

        // The shared container is hidden only when both URLs are missing.
        b.levelContainer.setVisibility(
                isWealthLevelAnimationFileAvailable || isCharmLevelAnimationFileAvailable
                        ? View.VISIBLE
                        : View.GONE
        );

        if (isWealthLevelAnimationFileAvailable) {

            //try to load animatin from url now
            wealthLevelAnimationUrl = wealthLevelAnimationUrl.replace("\\/", "/");

            // The URL has had JSON-style escaped slashes "\/" turned into "/". A string that URL
            // cannot parse lands in the catch below, which logs it and hands the same string to
            // Glide.
            try {

                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

                    // Effectively final copy, needed because the anonymous callback captures it
                    // and the original variable was reassigned.
                    String finalWealthLevelAnimationUrl = wealthLevelAnimationUrl;
                    // The decode is asynchronous, so its callbacks can arrive after this holder
                    // has been recycled for another message.
                    Constants.getSvgaParser().decodeFromURL(new URL(wealthLevelAnimationUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

                            // Drops the result when the row now shows a different model, so a late
                            // decode cannot put one user's level onto another user's message.
                            if (!isBoundTo(holder, model)) return;
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            b.wealthLevelAnimView.setImageDrawable(drawable);
                            b.wealthLevelAnimView.startAnimation();

                            // Re-sets the text with padding; if both decodes succeed the second
                            // call produces the same text, so the order they finish in does not
                            // matter.
                            b.tv.setText(getSpannable(model, b, SPACE_FOR_LEVELS));


                        }

                        @Override
                        public void onError() {

                            // Exceptions from the Glide fallback are swallowed, leaving the view
                            // as it was.
                            try {
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && holder.itemView.getContext() != null) {
                                    Glide.with(b.wealthLevelAnimView).load(finalWealthLevelAnimationUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(b.wealthLevelAnimView);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }, new SVGAParser.PlayCallback() {
                        // Required by decodeFromURL; nothing happens on play.
                        @Override
                        public void onPlay(@org.jetbrains.annotations.Nullable List<? extends File> list) {

                        }
                    });

                }

            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());

                Glide.with(b.wealthLevelAnimView).load(wealthLevelAnimationUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(b.wealthLevelAnimView);
            }

        }

        //---------- CHARM

        if (isCharmLevelAnimationFileAvailable) {

            //try to load animatin from url now
            charmLevelAnimationUrl = charmLevelAnimationUrl.replace("\\/", "/");

            try {

                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    String finalCharmLevelAnimationUrl = charmLevelAnimationUrl;
                    Constants.getSvgaParser().decodeFromURL(new URL(charmLevelAnimationUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

                            // Same stale-row check as for the wealth animation.
                            if (!isBoundTo(holder, model)) return;
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            b.charmLevelAnimView.setImageDrawable(drawable);
                            b.charmLevelAnimView.startAnimation();
                            // Pads the text the same way the wealth branch does, so either
                            // animation alone is enough to shift the message.
                            b.tv.setText(getSpannable(model, b, SPACE_FOR_LEVELS));


                        }

                        @Override
                        public void onError() {
                            try {
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && holder.itemView.getContext() != null) {
                                    Glide.with(b.charmLevelAnimView).load(finalCharmLevelAnimationUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(b.charmLevelAnimView);
                                }
                            } catch (Exception ignored) {
                            }


                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@org.jetbrains.annotations.Nullable List<? extends File> list) {

                        }
                    });
                }


            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());

                Glide.with(b.charmLevelAnimView).load(charmLevelAnimationUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(b.charmLevelAnimView);

            }

        }


        // Uses the bind-time pos captured above, not the holder's current position.
        b.tv.setOnClickListener(view -> helper.onChatItemClicked(pos, model));

        // Returning false leaves the long press unhandled, so lifting the finger afterwards can
        // also deliver the normal click.
        b.tv.setOnLongClickListener(view -> {
            helper.onChatLongClicked(pos, model);
            return false;
        });

    }

    /**
     * Builds the displayed line for one message. shiftText goes in front of everything. System
     * messages are shown as the bare message at 0.8 size. Every other type is shown as "name: "
     * plus a space plus a type-specific text. For example, display name "Ann", type
     * ROOM_CHAT_COIN, count 5 and an empty message give "Ann:  has sent 5 coin(s)", with two
     * spaces because the format adds one and the coin text starts with one.
     */
    private Spannable getSpannable(RoomChatModel model, RowChatLiveRoomNewBinding b, String shiftText) {

        typeface = ResourcesCompat.getFont(b.getRoot().getContext(), R.font.fugaz_one);

        Spannable spannable;

        String msgType = model.getMessageInfo().getMsgType();
        String sepName = model.getUserModel().getDisplayName() + ": ";

        if (msgType.equals("ROOM_CHAT_SYSTEM_MSG")) {
            String text = shiftText + model.getMessageInfo().getMessage();
            spannable = new SpannableString(text);
            spannable.setSpan(new RelativeSizeSpan(0.8f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {

            String msgText;

            //coin
            if (msgType.equals("ROOM_CHAT_COIN")) {
                // The message is appended directly after "coin(s)" with no separator, so any
                // spacing must come from the message itself.
                msgText = " has sent " + model.getCoinSentInfo().getCoinCount() + " coin(s)" + model.getMessageInfo().getMessage();
            } else if (msgType.equals("ROOM_CHAT_GAME_REWARD")) {
                // The game name is upper-cased with the default locale.
                msgText = " won " + model.getGameRewardInfo().getAmount() + " coins in " + model.getGameRewardInfo().getGameName().toUpperCase();
            } else if (msgType.equals("ROOM_CHAT_GIFT")) {
                msgText = " has sent " + model.getGiftInfo().getCount() + "x " + model.getGiftInfo().getGiftModel().getName() + model.getMessageInfo().getMessage();
            } else {
                msgText = model.getMessageInfo().getMessage();
            }

            // Layout is shiftText, then sepName, a space, then msgText; the span indexes below are
            // searched in this string.
            String text = String.format(Locale.getDefault(), "%s%s %s", shiftText, sepName, msgText);
            spannable = new SpannableString(text);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // TypefaceSpan(Typeface) needs API 28, hence the guard. The span runs from 0 to
                // the first ':', covering the padding and the name, and ends early if the name
                // itself holds a colon.
                spannable.setSpan(new TypefaceSpan(typeface), 0, text.indexOf(":"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (msgType.equals("ROOM_CHAT_GAME_REWARD")) {

                // Colours everything from the start of "name: " to the end gold for game rewards.
                spannable.setSpan(new ForegroundColorSpan(b.getRoot().getResources().getColor(R.color.gold, b.getRoot().getContext().getTheme())), text.indexOf(model.getUserModel().getDisplayName() + ": "), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, text.lastIndexOf(model.getUserModel().getDisplayName() + ": "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // contains, not equals, so any type that includes this text is coloured green from the
            // name onward.
            if (msgType.contains("ROOM_CHAT_USER_JOINED")) {
                spannable.setSpan(new ForegroundColorSpan(b.getRoot().getResources().getColor(R.color.green, b.getRoot().getContext().getTheme())), text.indexOf(model.getUserModel().getDisplayName() + ": "), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Same as the joined case but orange, for types containing ROOM_CHAT_USER_LEFT.
            if (msgType.contains("ROOM_CHAT_USER_LEFT")) {
                spannable.setSpan(new ForegroundColorSpan(b.getRoot().getResources().getColor(R.color.orange, b.getRoot().getContext().getTheme())), text.indexOf(model.getUserModel().getDisplayName() + ": "), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }


            //to color/highlight lucky gift wins
            int wonIndex = text.indexOf("won");
            // "lucky gift" is matched case-insensitively anywhere in the text, but "won" is
            // matched case-sensitively at its first occurrence. For example, "Ann: " with " won 50
            // coins in LUCKY GIFT" gives "Ann:   won 50 coins in LUCKY GIFT", so wonIndex is 7 and
            // that tail turns gold, bold and italic.
            if (text.toLowerCase(Locale.getDefault()).contains("lucky gift") && wonIndex >= 0) {
                spannable.setSpan(new ForegroundColorSpan(b.getRoot().getResources().getColor(R.color.gold, b.getRoot().getContext().getTheme())), wonIndex, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), wonIndex, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * True only if the holder's current position is valid, inside the list, and holds this exact
     * model object (reference equality, not equals).
     */
    private boolean isBoundTo(VH holder, RoomChatModel model) {
        int cur = holder.getBindingAdapterPosition();
        return cur != RecyclerView.NO_POSITION && cur < list.size() && list.get(cur) == model;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Nothing is cleared here; listeners and animation drawables stay until the next bind
     * overwrites them.
     */
    @Override
    public void onViewRecycled(@NonNull VH holder) {

        super.onViewRecycled(holder);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowChatLiveRoomNewBinding b;


        public VH(@NonNull RowChatLiveRoomNewBinding binding) {
            super(binding.getRoot());
            this.b = binding;


            // Tells both SVGA views not to clear their content when detached, so an animation
            // survives the row scrolling off and back.
            b.wealthLevelAnimView.setClearsAfterDetached(false);

            b.charmLevelAnimView.setClearsAfterDetached(false);

        }
    }

    /**
     * Both callbacks receive the position from bind time along with the model.
     */
    public interface OnChatItemClickedHelper {

        void onChatItemClicked(int pos, RoomChatModel model);

        void onChatLongClicked(int pos, RoomChatModel model);
    }
}
