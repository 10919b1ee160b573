/*
 * Builds a typed holder for a profile-style layout with a NestedScrollView root and thirty
 * required child views. They include standard widgets and types from third-party libraries:
 * CountryCodePicker, RoundedImageView and SVGAImageView. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent and pass the root to bind. bind looks up every id in
 * sequence and stops at the first missing one with a NullPointerException naming it. Only when all
 * are present does it call the private constructor, so all fields of a returned instance are
 * non-null.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentOtherProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view passed to bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView aboutCv;

    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final TextView artistRankTv;

    @NonNull
    public final CardView badgesCv;

    @NonNull
    public final RecyclerView badgesRv;

    @NonNull
    public final ImageView cameraIv;

    @NonNull
    public final LinearLayout card2;

    /**
     * Typed as the library's picker class, so the view declared under R.id.ccp must be that class
     * or one of its subclasses.
     */
    @NonNull
    public final CountryCodePicker ccp;

    /**
     * Both this field and frameIv and wealthLevelAnimView use the SVGA player's image view type.
     * Each lookup casts to it.
     */
    @NonNull
    public final SVGAImageView charmLevelAnimView;

    @NonNull
    public final ImageView countryFlagIv;

    @NonNull
    public final ImageView editProfileIv;

    @NonNull
    public final TextView followTv;

    @NonNull
    public final LinearLayout followersLL;

    @NonNull
    public final TextView followersTv;

    @NonNull
    public final LinearLayout followingsLL;

    @NonNull
    public final TextView followingsTv;

    @NonNull
    public final SVGAImageView frameIv;

    @NonNull
    public final LinearLayout friendsLL;

    @NonNull
    public final TextView friendsTv;

    @NonNull
    public final ImageView genderIv;

    @NonNull
    public final LinearLayout genderLL;

    @NonNull
    public final TextView genderTv;

    @NonNull
    public final TextView gifterRankTv;

    @NonNull
    public final TextView noBadgesTv;

    /**
     * Typed as RoundedImageView, not plain ImageView, so the layout must declare that class for
     * this id.
     */
    @NonNull
    public final RoundedImageView profileIv;

    @NonNull
    public final LinearLayout reportLL;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userUniqueIdTv;

    @NonNull
    public final ImageView verifiedIv;

    @NonNull
    public final SVGAImageView wealthLevelAnimView;

    /**
     * Parameters follow the same order as the lookups in bind and are passed through unchanged.
     * Reordering one side without the other would silently assign views to the wrong fields
     * whenever two neighbouring parameters share a type, such as several TextViews.
     */
    private FragmentOtherProfileBinding(@NonNull NestedScrollView rootView, @NonNull CardView aboutCv,
            @NonNull TextView aboutTv, @NonNull TextView artistRankTv, @NonNull CardView badgesCv,
            @NonNull RecyclerView badgesRv, @NonNull ImageView cameraIv, @NonNull LinearLayout card2,
            @NonNull CountryCodePicker ccp, @NonNull SVGAImageView charmLevelAnimView,
            @NonNull ImageView countryFlagIv, @NonNull ImageView editProfileIv, @NonNull TextView followTv,
            @NonNull LinearLayout followersLL, @NonNull TextView followersTv, @NonNull LinearLayout followingsLL,
            @NonNull TextView followingsTv, @NonNull SVGAImageView frameIv, @NonNull LinearLayout friendsLL,
            @NonNull TextView friendsTv, @NonNull ImageView genderIv, @NonNull LinearLayout genderLL,
            @NonNull TextView genderTv, @NonNull TextView gifterRankTv, @NonNull TextView noBadgesTv,
            @NonNull RoundedImageView profileIv, @NonNull LinearLayout reportLL, @NonNull TextView userNameTv,
            @NonNull TextView userUniqueIdTv, @NonNull ImageView verifiedIv,
            @NonNull SVGAImageView wealthLevelAnimView) {
        this.rootView = rootView;
        this.aboutCv = aboutCv;
        this.aboutTv = aboutTv;
        this.artistRankTv = artistRankTv;
        this.badgesCv = badgesCv;
        this.badgesRv = badgesRv;
        this.cameraIv = cameraIv;
        this.card2 = card2;
        this.ccp = ccp;
        this.charmLevelAnimView = charmLevelAnimView;
        this.countryFlagIv = countryFlagIv;
        this.editProfileIv = editProfileIv;
        this.followTv = followTv;
        this.followersLL = followersLL;
        this.followersTv = followersTv;
        this.followingsLL = followingsLL;
        this.followingsTv = followingsTv;
        this.frameIv = frameIv;
        this.friendsLL = friendsLL;
        this.friendsTv = friendsTv;
        this.genderIv = genderIv;
        this.genderLL = genderLL;
        this.genderTv = genderTv;
        this.gifterRankTv = gifterRankTv;
        this.noBadgesTv = noBadgesTv;
        this.profileIv = profileIv;
        this.reportLL = reportLL;
        this.userNameTv = userNameTv;
        this.userUniqueIdTv = userUniqueIdTv;
        this.verifiedIv = verifiedIv;
        this.wealthLevelAnimView = wealthLevelAnimView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. Attaching happens only through the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_other_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherProfileBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out of this block with id still set to that lookup's id. Control
        // then skips the return and reaches the throw.
        missingId: {
            id = R.id.aboutCv;
            // findChildViewById is generic, so the cast happens at this assignment. A view of the
            // wrong class under R.id.aboutCv raises ClassCastException, while an absent one gives
            // null and the break.
            CardView aboutCv = ViewBindings.findChildViewById(rootView, id);
            if (aboutCv == null) {
                break missingId;
            }

            id = R.id.aboutTv;
            TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutTv == null) {
                break missingId;
            }

            id = R.id.artistRankTv;
            TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
            if (artistRankTv == null) {
                break missingId;
            }

            id = R.id.badgesCv;
            CardView badgesCv = ViewBindings.findChildViewById(rootView, id);
            if (badgesCv == null) {
                break missingId;
            }

            id = R.id.badgesRv;
            RecyclerView badgesRv = ViewBindings.findChildViewById(rootView, id);
            if (badgesRv == null) {
                break missingId;
            }

            id = R.id.cameraIv;
            ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
            if (cameraIv == null) {
                break missingId;
            }

            // card2 is checked after cameraIv and before ccp. If both cameraIv and ccp are absent,
            // cameraIv is reported, because it fails first and later lookups never run.
            id = R.id.card2;
            LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.ccp;
            // A view of the wrong type here fails only when bind runs, because the layout and this
            // cast are checked separately.
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.charmLevelAnimView;
            SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
            if (charmLevelAnimView == null) {
                break missingId;
            }

            id = R.id.countryFlagIv;
            ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
            if (countryFlagIv == null) {
                break missingId;
            }

            id = R.id.editProfileIv;
            ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
            if (editProfileIv == null) {
                break missingId;
            }

            id = R.id.followTv;
            // followTv is checked before followersLL because the ids are compared character by
            // character, and uppercase T sorts before lowercase e. Lookup order fixes which id is
            // reported when several are missing.
            TextView followTv = ViewBindings.findChildViewById(rootView, id);
            if (followTv == null) {
                break missingId;
            }

            id = R.id.followersLL;
            LinearLayout followersLL = ViewBindings.findChildViewById(rootView, id);
            if (followersLL == null) {
                break missingId;
            }

            id = R.id.followersTv;
            TextView followersTv = ViewBindings.findChildViewById(rootView, id);
            if (followersTv == null) {
                break missingId;
            }

            id = R.id.followingsLL;
            LinearLayout followingsLL = ViewBindings.findChildViewById(rootView, id);
            if (followingsLL == null) {
                break missingId;
            }

            id = R.id.followingsTv;
            TextView followingsTv = ViewBindings.findChildViewById(rootView, id);
            if (followingsTv == null) {
                break missingId;
            }

            id = R.id.frameIv;
            SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
            if (frameIv == null) {
                break missingId;
            }

            id = R.id.friendsLL;
            LinearLayout friendsLL = ViewBindings.findChildViewById(rootView, id);
            if (friendsLL == null) {
                break missingId;
            }

            id = R.id.friendsTv;
            TextView friendsTv = ViewBindings.findChildViewById(rootView, id);
            if (friendsTv == null) {
                break missingId;
            }

            id = R.id.genderIv;
            ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
            if (genderIv == null) {
                break missingId;
            }

            id = R.id.genderLL;
            LinearLayout genderLL = ViewBindings.findChildViewById(rootView, id);
            if (genderLL == null) {
                break missingId;
            }

            id = R.id.genderTv;
            TextView genderTv = ViewBindings.findChildViewById(rootView, id);
            if (genderTv == null) {
                break missingId;
            }

            id = R.id.gifterRankTv;
            TextView gifterRankTv = ViewBindings.findChildViewById(rootView, id);
            if (gifterRankTv == null) {
                break missingId;
            }

            id = R.id.noBadgesTv;
            TextView noBadgesTv = ViewBindings.findChildViewById(rootView, id);
            if (noBadgesTv == null) {
                break missingId;
            }

            id = R.id.profileIv;
            // The result must be a RoundedImageView. An ordinary ImageView under this id fails
            // with ClassCastException rather than the missing-view error.
            RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
            if (profileIv == null) {
                break missingId;
            }

            id = R.id.reportLL;
            LinearLayout reportLL = ViewBindings.findChildViewById(rootView, id);
            if (reportLL == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.userUniqueIdTv;
            TextView userUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
            if (userUniqueIdTv == null) {
                break missingId;
            }

            id = R.id.verifiedIv;
            ImageView verifiedIv = ViewBindings.findChildViewById(rootView, id);
            if (verifiedIv == null) {
                break missingId;
            }

            id = R.id.wealthLevelAnimView;
            // This is the last lookup, so passing it means all thirty children were found and the
            // constructor below runs.
            SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
            if (wealthLevelAnimView == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException after
            // all the child lookups have already succeeded.
            return new FragmentOtherProfileBinding((NestedScrollView) rootView, aboutCv, aboutTv, artistRankTv, badgesCv,
                    badgesRv, cameraIv, card2, ccp, charmLevelAnimView, countryFlagIv, editProfileIv, followTv,
                    followersLL, followersTv, followingsLL, followingsTv, frameIv, friendsLL, friendsTv, genderIv,
                    genderLL, genderTv, gifterRankTv, noBadgesTv, profileIv, reportLL, userNameTv, userUniqueIdTv,
                    verifiedIv, wealthLevelAnimView);
        }
        // getResourceName resolves the failed id through the root's resources into
        // package:type/entry form. For example, a missing verifiedIv yields a message ending in
        // id/verifiedIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
