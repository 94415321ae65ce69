/*
 * Runs a clicker screen where each click adds the current step to a counter, which is shown and
 * saved through AppPreferences. Reset sets everything back to its starting values, and upgrade
 * raises step and stage once the count passes the stage. Only the count is persisted, so step and
 * stage start again at 1 and 100 in every new activity.
 */
package com.example.clicker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.clicker.storage.AppPreferences

class MainActivity : AppCompatActivity() {
    lateinit var txtClicks: TextView
    lateinit var txtStage: TextView
    lateinit var appPref: AppPreferences
    var stage = 100
    var countClicks = 0
    var step = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        txtClicks = findViewById(R.id.textView)
        appPref = AppPreferences(this)
        // Restores the saved count so the counter carries on across launches; appPref must be set
        // here before any button handler runs.
        countClicks = appPref.load()
        txtClicks.text = appPref.load().toString()
        txtStage = findViewById(R.id.textView2)
        txtStage.text = "Текущая стадия"
    }

    fun btnClickMe(view: View) {
        countClicks += step
        txtClicks.text = "$countClicks"
        appPref.save(countClicks)
    }

    fun btnReset(view: View) {
        step = 1
        stage = 100
        countClicks = 0
        txtClicks.text = "$countClicks"
        appPref.save(countClicks)
        txtStage.text = "Текущая стадия"
    }

    fun btnUpgrade(view: View) {
        // This check is strictly greater. With stage 100, a count of 100 fails and 101 succeeds,
        // giving step 2 and stage 200; the clicks are not spent.
        if (countClicks > stage) {
            step++;
            stage += 100;
            txtStage.text = "Текущая стадия"
            Toast.makeText(
                application,
                "Вы теперь не Фёдор, поздравляю $stage",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                application,
                "Вы все ещё Фёдор... Старайтесь, чтобы покинуть это! $stage",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
