// Stand-in for the mediation test suite's screen that hosts its fragments (merged library code,
// not served).
package fragment;

import base.BaseActivity;

public class HostActivity extends BaseActivity {
}
