/*
 * Wraps one mutable HashMap that callers read and modify directly through its public field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyedMap {
    public final Map entries = new HashMap();
}
