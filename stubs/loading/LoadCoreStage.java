/** Stand-in for the SUD game SDK (no registry serves it): the stage that loads the game core. */
package loading;

public class LoadCoreStage {
    public static final String TAG = "LoadCoreStage";
    public boolean cancelled;
    public GameInfo gameInfo;
    public Object stageCallback;

    public static class GameInfo {
        public String etCorePath;
    }

    public static class CoreInstallListener implements provider.GameCoreProvider.InstallListener {
        public LoadCoreStage stage;
    }
}
