/*
 * Builds the fixed catalogue of games, each with a numeric game id, a name, a display name and a
 * drawable icon, from four parallel arrays.
 */
package com.evtezo.in.utils;

import com.evtezo.in.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SUDGameDataUtil {
    /**
     * The four arrays are matched by index: entry i of each describes the same game, so adding a
     * game means adding to all four at the same position.
     */
    private static final String[] names = {"PirateFishingMulti", "TeenPattiPro", "FruitParty", "FortuneSlot"};
    private static final String[] displayName = {"PirateFishingMulti", "TeenPattiPro", "FruitParty", "FortuneSlot"};

    private static final int[] iconRes = new int[]{
            R.drawable.pirate_fishing_multi,
            R.drawable.teenpatti_pro,
            R.drawable.ic_fruit_party,
            R.drawable.ic_fortune_slot
    };
    private static final long[] ids = new long[]{
            1900379203401408513L,
            1900379352064319489L,
            1900380052055908354L,
            2016722098452619265L};

    public static List<GamesModel> getAllGamesList() {
        List<GamesModel> gamesModelList = new ArrayList<>();

        // The loop is bounded by ids, so every other array must hold at least as many entries or
        // it throws ArrayIndexOutOfBoundsException. A new list is built on each call, so callers
        // may change it.
        for (int i = 0; i < ids.length; i++) {
            gamesModelList.add(new GamesModel(ids[i], names[i], displayName[i], iconRes[i]));
        }

        return gamesModelList;
    }

    /**
     * Immutable value holder; being Serializable, it can travel as an Intent or Bundle extra.
     */
    public static class GamesModel implements Serializable {

        private final long gameId;
        private final String displayName;
        private final String name;
        private final int iconRes;

        /**
         * Takes name before displayName, the reverse of the field order.
         */
        public GamesModel(long gameId, String name, String displayName, int iconRes) {
            this.gameId = gameId;
            this.name = name;
            this.displayName = displayName;
            this.iconRes = iconRes;
        }


        public long getGameId() {
            return gameId;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String toString() {
            return "GamesModel{" +
                    "gameId=" + gameId +
                    ", name='" + name + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", iconRes=" + iconRes +
                    '}';
        }
    }

}
