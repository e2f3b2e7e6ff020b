/*
 * Process-wide record of which integer ids failed to load, queried with isFailToLoad and emptied
 * by reset.
 */
package com.mellatro.logic;

import java.util.WeakHashMap;

public class VideoLogic {

    private static VideoLogic instance = new VideoLogic();
    /**
     * WeakHashMap drops an entry once its Integer key is no longer strongly referenced elsewhere,
     * so a recorded failure can vanish without reset.
     */
    private WeakHashMap<Integer, Boolean> newsErrorMap;

    private VideoLogic() {
        newsErrorMap = new WeakHashMap<>();
    }

    public static VideoLogic getInstance() {
        return instance;
    }

    public boolean isFailToLoad(Integer integer) {
        // Unknown ids read as false; failedToLoad only ever stores true.
        return newsErrorMap.containsKey(integer) ? newsErrorMap.get(integer) : false;
    }

    public void failedToLoad(Integer integer) {
        newsErrorMap.put(integer, true);
    }

    public void reset() {
        newsErrorMap.clear();
    }
}
