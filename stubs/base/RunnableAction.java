// Stand-in for a merged library task (not served): kind selects what run() does with target. Kind
// 18 refreshes the list shown by an AdUnitsFragment; other kinds do nothing here.
package base;

import app.belnobex.AdUnitsFragment;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 18) {
            ((AdUnitsFragment) this.target).adapter.notifyDataSetChanged();
        }
    }
}
