// Stand-in for the app's API server: the home area's apis (none yet; the area's issue fills them in).
package stubserver;

import java.util.Map;

public class HomeApi {
    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
    }
}
