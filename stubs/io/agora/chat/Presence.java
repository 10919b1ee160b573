/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

public class Presence {
    private final String publisher, ext;
    private final long latestTime;

    Presence(String publisher, String ext, long latestTime) {
        this.publisher = publisher;
        this.ext = ext;
        this.latestTime = latestTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getExt() {
        return ext;
    }

    public long getLatestTime() {
        return latestTime;
    }

    @Override
    public String toString() {
        return "Presence{publisher=" + publisher + ", ext=" + ext + ", latestTime=" + latestTime + "}";
    }
}
