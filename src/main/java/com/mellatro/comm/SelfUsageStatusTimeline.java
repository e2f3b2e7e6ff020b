/*
 * Changes a timeline display state by PUT to a path that ends in a type segment.
 */
package com.mellatro.comm;

/**
 * self/usage-state/timeline/{type}
 * タイムラインの表示状態を変更
 */
public class SelfUsageStatusTimeline extends CommBase<Void> {

    private String type;

    public SelfUsageStatusTimeline() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        return String.format("/self/usage-state/timeline/%s", type);
    }

    /**
     * 紹介画面の表示を更新
     */
    public void updateIntroductionFlag(CommListener<Void> listener) {
        // getPath reads type, so it is set before the request is built, and the path then ends in
        // /intro.
        type = "intro";
        super.put(requestOfPut(), listener);
    }
}
