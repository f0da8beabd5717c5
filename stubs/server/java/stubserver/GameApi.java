// Stand-in for the app's API server: the game area's apis (none yet; the area's issue fills them in).
package stubserver;

import java.util.Map;

public class GameApi {
    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
    }
}
