// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart): the touched value.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float)
