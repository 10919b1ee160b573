/** Stand-in for the SUD game SDK (no registry serves it): the game loader's stage listener. */
package loading;

public class GameLoader {
    public interface StageListener {
        void onStageCompleted(LoadingStage stage);
    }
}
