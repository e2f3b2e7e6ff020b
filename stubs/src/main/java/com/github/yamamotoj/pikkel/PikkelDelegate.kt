// Stand-in for Pikkel's PikkelDelegate (com.github.yamamotoj:pikkel): holds the state Bundle of a
// class that implements Pikkel by delegation.
package com.github.yamamotoj.pikkel

import android.os.Bundle

class PikkelDelegate : Pikkel {
    override val pikkelBundle = Bundle()
}
