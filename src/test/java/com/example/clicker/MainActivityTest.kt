/*
 * Robolectric tests drive MainActivity through its buttons and check the click text, the stage
 * label and the latest toast. Each launch builds a new activity, so a second launch in one test
 * sees only state the activity persisted.
 */
package com.example.clicker

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    val refused = "Вы все ещё Фёдор... Старайтесь, чтобы покинуть это! 100"

    fun launch() = buildActivity(MainActivity::class.java).setup().get()

    // Presses the layout's button i (0 click, 1 upgrade, 2 reset) n times.
    fun MainActivity.press(i: Int, n: Int = 1) =
        repeat(n) { (txtClicks.parent as ViewGroup).getChildAt(i + 2).performClick() }

    val MainActivity.shown get() = "${txtClicks.text}"

    @Test
    fun start() = with(launch()) {
        assertEquals("0", shown)
        assertEquals("Текущая стадия", txtStage.text)
    }

    @Test
    fun clickIsSavedAcrossRelaunch() {
        launch().press(0, 2)
        assertEquals("2", launch().shown)
    }

    @Test
    fun upgradeNeedsMoreThanStage() = with(launch()) {
        // The upgrade is refused at exactly 100 clicks and accepted at 101.
        press(0, 100)
        press(1)
        assertEquals(refused, getTextOfLatestToast())
        press(0)
        press(1)
        assertEquals("Вы теперь не Фёдор, поздравляю 200", getTextOfLatestToast())
        press(0)
        // The count is kept through the upgrade, and each later click adds two: 101 + 2 = 103.
        assertEquals("103", shown)
    }

    @Test
    fun resetStartsOver() = with(launch()) {
        press(0, 5)
        press(2)
        assertEquals("0", shown)
        // The reset is persisted too.
        assertEquals("0", launch().shown)
        press(0, 3)
        press(1)
        assertEquals(refused, getTextOfLatestToast())
    }
}
