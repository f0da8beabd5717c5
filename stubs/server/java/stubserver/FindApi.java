// Stand-in for the app's API server: the find area's apis (none yet; the area's issue fills them in).
package stubserver;

import java.util.Map;

public class FindApi {
    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
    }
}
