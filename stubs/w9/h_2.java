// Stand-in for Material's snackbar manager callback (obfuscated, not served): lets the queue show
// or dismiss one bar.
package w9;

public final class h_2 {
    public final o_2 bar;

    public h_2(o_2 bar) {
        this.bar = bar;
    }

    public void show() {
        this.bar.showView();
    }

    public void dismiss(int event) {
        this.bar.hideView();
    }
}
