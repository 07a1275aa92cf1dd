package unnamed;

/** Stands for the ad SDK's player interface; callers cast to the player class itself. */
public interface PlayerApi {
}
