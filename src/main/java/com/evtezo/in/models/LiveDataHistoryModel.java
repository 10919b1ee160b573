/*
 * A serializable set of running totals: video and audio time, days, coins received and spent, and
 * withdrawn and unwithdrawn coins. Every field starts at zero, and each setter stores its value
 * without checks or links to the others. So unwithdrawnCoins is not computed from the other coin
 * fields here and holds only what was last set.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class LiveDataHistoryModel implements Serializable {

    /**
     * The two time totals are long, and the day and coin counters are int.
     */
    private long totalVideoTime = 0;
    private long totalAudioTime = 0;
    private int totalDay = 0;
    private int coinsReceived = 0;
    private int coinsSpend = 0;
    private int totalWithdrawnCoins = 0;
    /**
     * This value is stored on its own and is not derived from the other coin counters.
     */
    private int unwithdrawnCoins = 0;


    public long getTotalVideoTime() {
        return totalVideoTime;
    }

    public void setTotalVideoTime(long totalVideoTime) {
        this.totalVideoTime = totalVideoTime;
    }

    public long getTotalAudioTime() {
        return totalAudioTime;
    }

    public void setTotalAudioTime(long totalAudioTime) {
        this.totalAudioTime = totalAudioTime;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getCoinsReceived() {
        return coinsReceived;
    }

    public void setCoinsReceived(int coinsReceived) {
        this.coinsReceived = coinsReceived;
    }

    public int getCoinsSpend() {
        return coinsSpend;
    }

    public void setCoinsSpend(int coinsSpend) {
        this.coinsSpend = coinsSpend;
    }

    public int getTotalWithdrawnCoins() {
        return totalWithdrawnCoins;
    }

    public void setTotalWithdrawnCoins(int totalWithdrawnCoins) {
        this.totalWithdrawnCoins = totalWithdrawnCoins;
    }

    public int getUnwithdrawnCoins() {
        return unwithdrawnCoins;
    }

    public void setUnwithdrawnCoins(int unwithdrawnCoins) {
        this.unwithdrawnCoins = unwithdrawnCoins;
    }

    /**
     * Prints all seven counters in declaration order.
     */
    @Override
    public String toString() {
        return "LiveDataHistoryModel{" +
                "totalVideoTime=" + totalVideoTime +
                ", totalAudioTime=" + totalAudioTime +
                ", totalDay=" + totalDay +
                ", coinsReceived=" + coinsReceived +
                ", coinsSpend=" + coinsSpend +
                ", totalWithdrawnCoins=" + totalWithdrawnCoins +
                ", unwithdrawnCoins=" + unwithdrawnCoins +
                '}';
    }
}
