/*
 * Lists the DeepAR effects in three categories, each held as parallel arrays of display names,
 * asset file names and preview drawables. getAssetsModel returns a model whose
 * getArModelsByCategory turns one category's arrays into AREffectsModel entries. Each entry gets a
 * file path under the DeepArAssets asset folder and is marked selected when the saved category and
 * index from Constants.getPrefs() match it. The entries are matched by array index, so within a
 * category all three arrays must keep the same order.
 */
package com.evtezo.in.deepArUtils;

import com.evtezo.in.R;
import com.evtezo.in.utils.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeepArUtils {
    private static final String TAG = "DeepArUtils";

    /**
     * The filter arrays hold 11 entries each, the beauty arrays 8 each and the sticker arrays 13
     * each. Each loop is bounded by the names array, so a shorter path or image array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] filterNames = new String[]{"None", "Burning Effect", "Emotion Meter",
        "Emotions Exaggerator", "Fire Effect", "Galaxy", "Hope", "Ping Pong", "Pixel Hearts", "Snail", "Stallone"};
    private static final String[] filterPaths = new String[]{"", "burning_effect.deepar", "Emotion_Meter.deepar",
        "Emotions_Exaggerator.deepar", "Fire_Effect.deepar", "galaxy_background.deepar", "Hope.deepar",
        "Ping_Pong.deepar", "Pixel_Hearts.deepar", "Snail.deepar", "Stallone.deepar"};
    private static final int[] filterImageResources = new int[]{R.drawable.ic_round_ar_effect_none_24, R.drawable.deepar_burning_effect,
        R.drawable.deepar_emotion_meter, R.drawable.deepar_emotion_exaggerator, R.drawable.deepar_fire_effect, R.drawable.deepar_galaxy,
        R.drawable.deepar_hope, R.drawable.deepar_pin_pong, R.drawable.deepar_hearts, R.drawable.deepar_snail,
        R.drawable.deepar_stallone};

    private static final String[] beautyFilterNames = new String[]{"None", "Beauty 1", "Beauty 2", "Beauty 3",
        "Beauty 4", "Beauty 5", "Beauty 6", "Split Beauty"};
    private static final String[] beautyFilterPaths = new String[]{"", "MakeupLook.deepar",
        "look_1.deepar", "look_2.deepar", "look_3.deepar", "look_4.deepar", "look_5.deepar", "Split_View_Look.deepar"};
    private static final int[] beautyImageResources = new int[]{R.drawable.ic_round_ar_effect_none_24, R.drawable.deepar_makeup_look,
        R.drawable.deepar_look_1, R.drawable.deepar_look_2, R.drawable.deepar_look_3, R.drawable.deepar_look_4,
        R.drawable.deepar_look_5, R.drawable.deepar_makeup_look_split};

    private static final String[] stickerNames = new String[]{"", "Baby Owl", "Bunny Ears", "Dog Ears",
        "Elephant Trunk", "Flower Face", "Hipster Sloth", "Humanoid", "Joker", "Mime",
        "Devil Horns", "Vendetta Mask", "Viking Helmet"};
    private static final String[] stickerPaths = new String[]{"", "baby_owl.deepar",
        "bunny_ears.deepar", "dog_ears.deepar", "Elephant_Trunk.deepar", "flower_face.deepar",
        "hipster_sloth.deepar", "Humanoid.deepar", "joker.deepar",
        "mime.deepar", "Neon_Devil_Horns.deepar", "Vendetta_Mask.deepar", "viking_helmet.deepar"};
    private static final int[] stickerImageResources = new int[]{R.drawable.ic_round_ar_effect_none_24, R.drawable.deepar_baby_owl, R.drawable.deepar_bunny_ears,
        R.drawable.deepar_dog_ears, R.drawable.deepar_elephant_trunk, R.drawable.deepar_flower_face, R.drawable.deepar_hipstar_sloth,
        R.drawable.deepar_humaniod, R.drawable.deepar_joker, R.drawable.deepar_mime, R.drawable.deepar_neon_devil_horns,
        R.drawable.deepar_vendetta_mask, R.drawable.deepar_viking_helmet};


    /**
     * A new model is created on every call and nothing is cached. The selection state is read from
     * prefs each time a category list is built.
     */
    public static DeepArAssetModel getAssetsModel() {
        return new DeepArAssetModel();
    }

    /**
     * The declaration order of the constants matches the order of the labels returned by
     * getCategories.
     */
    public enum DeepArFilterCategories {
        FILTERS,
        BEAUTY,
        STICKERS
    }

    public static class DeepArAssetModel implements Serializable {
        private final List<String> categories;

        public DeepArAssetModel() {
            // Arrays.asList gives a fixed-size list, so calling add or remove on what
            // getCategories returns throws UnsupportedOperationException.
            categories = Arrays.asList("Filters", "Beauty", "Stickers");
        }

        public List<String> getCategories() {
            return categories;
        }

        /**
         * Builds a fresh list on every call. A null category throws NullPointerException at
         * cat.equals. If prefs hold BEAUTY with index 2, only the "Beauty 2" entry in the BEAUTY
         * list is selected, and no entry in the other two lists is.
         */
        public List<AREffectsModel> getArModelsByCategory(DeepArFilterCategories cat) {
            List<AREffectsModel> list = new ArrayList<>();
            if (cat.equals(DeepArFilterCategories.FILTERS)) {
                for (int i = 0; i < filterNames.length; i++) {
                    AREffectsModel model = new AREffectsModel();
                    model.setEffectName(filterNames[i]);
                    model.setResId(filterImageResources[i]);
                    model.setEffectFilePath("file:///android_asset/DeepArAssets/" + filterPaths[i]);
                    model.setSelected(Constants.getPrefs().getSelectedArCategory() == DeepArFilterCategories.FILTERS
                        && Constants.getPrefs().getSelectedArEffectIndex() == i);
                    list.add(model);
                }
            } else if (cat.equals(DeepArFilterCategories.BEAUTY)) {
                for (int i = 0; i < beautyFilterNames.length; i++) {
                    AREffectsModel model = new AREffectsModel();
                    model.setEffectName(beautyFilterNames[i]);
                    model.setResId(beautyImageResources[i]);
                    model.setEffectFilePath("file:///android_asset/DeepArAssets/" + beautyFilterPaths[i]);
                    model.setSelected(Constants.getPrefs().getSelectedArCategory() == DeepArFilterCategories.BEAUTY
                        && Constants.getPrefs().getSelectedArEffectIndex() == i);
                    list.add(model);
                }
            } else if (cat.equals(DeepArFilterCategories.STICKERS)) {
                for (int i = 0; i < stickerNames.length; i++) {
                    AREffectsModel model = new AREffectsModel();
                    model.setEffectName(stickerNames[i]);
                    model.setResId(stickerImageResources[i]);
                    model.setEffectFilePath("file:///android_asset/DeepArAssets/" + stickerPaths[i]);
                    model.setSelected(Constants.getPrefs().getSelectedArCategory() == DeepArFilterCategories.STICKERS
                        && Constants.getPrefs().getSelectedArEffectIndex() == i);
                    list.add(model);
                }
            }
            return list;
        }
    }
}
