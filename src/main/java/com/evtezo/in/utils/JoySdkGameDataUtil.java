/*
 * Holds a fixed catalogue of four games as three parallel arrays, where the same index gives a
 * game's name, id and icon drawable. Both list builders walk the arrays in index order and wrap
 * each chosen entry in a GamesModel, either every game or only those whose ids are passed in.
 */
package com.evtezo.in.utils;

import com.evtezo.in.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JoySdkGameDataUtil {
    private static final String[] names = {
            "Fruit Machine",
            "Horse Racing",
            "Roulette Wheel",
            "Dragon Tiger",
    };

    /**
     * The three arrays are read at the same index, so adding a game needs an entry in each array
     * at the same position.
     */
    private static final int[] ids = {
            103,
            13,
            10,
            12,
    };

    // drawable icon for each game

    private static final int[] iconRes = {
            R.drawable.ic_id_2_fruit_machine,
            R.drawable.ic_id_13_horse_racing,
            R.drawable.ic_id_10_roulette_wheel,
            R.drawable.ic_id_12_dragon_tiger,
    };

    /**
     * Output follows array order, not argument order; unknown ids are skipped, repeated ids add
     * nothing extra, and no arguments gives an empty list. Example: (12, 103) yields Fruit
     * Machine, then Dragon Tiger.
     */
    public static List<GamesModel> getAllowedGamesList(int... args) {
        List<GamesModel> list = new ArrayList<>();
        List<Integer> allowedIds = new ArrayList<>();
        for (int id : args) {
            allowedIds.add(id);
        }
        for (int i = 0; i < ids.length; i++) {
            if (allowedIds.contains(ids[i])) {
                list.add(new GamesModel(ids[i], names[i], iconRes[i]));
            }
        }
        return list;
    }

    public static List<GamesModel> getAllGamesList() {
        List<GamesModel> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            list.add(new GamesModel(ids[i], names[i], iconRes[i]));
        }
        return list;
    }

    /**
     * Immutable value passed around as Serializable, holding a game's id, name and icon resource.
     */
    public static class GamesModel implements Serializable {
        private final int gameId;
        private final String name;
        private final int iconRes;


        public GamesModel(int gameId, String name, int iconRes) {
            this.gameId = gameId;
            this.name = name;
            this.iconRes = iconRes;
        }

        public int getGameId() {
            return gameId;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        @Override
        public String toString() {
            return "GamesModel{" +
                    "gameId=" + gameId +
                    ", name='" + name + '\'' +
                    ", iconRes=" + iconRes +
                    '}';
        }
    }
}
