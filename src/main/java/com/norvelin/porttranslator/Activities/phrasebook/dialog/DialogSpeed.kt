/*
 * Shows a full-screen dialog where the user picks one of three speech speeds and sets a checkbox,
 * both first loaded from UtilPref. onCreate inflates the layout, loads the checkbox, attaches
 * listeners and then checks the stored speed's radio. The radio listeners keep a single choice and
 * record it as a label in speedType. Save passes that label and the checkbox state to
 * onDoneClicked only when a radio is checked. The cross icon passes only the checkbox state to
 * onCancelClicked, and both paths dismiss the dialog.
 */
package com.norvelin.porttranslator.Activities.phrasebook.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.norvelin.porttranslator.databinding.DialogSpeedControlBinding
import com.norvelin.porttranslator.utils.UtilPref
import java.util.Objects

class DialogSpeed (
    context: Context,
    private val onDoneClicked: (String, Boolean) -> Unit,
    private val onCancelClicked: (Boolean) -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogSpeedControlBinding
    /**
     * Stays empty until a radio listener fires; a stored speed of 0.7f checks radio1 during
     * onCreate, which sets this to "NORMAL".
     */
    private var speedType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DialogSpeedControlBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        Objects.requireNonNull(window)?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
        )
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.checkBox.isChecked = UtilPref(context).ttsAdded
        // Listeners are attached before setCheckBoxSelected so the preset radio also fills
        // speedType; in the other order Save would send an empty label.
        initClickListeners()
        setCheckBoxSelected()
    }

    private fun setCheckBoxSelected() {
        val ttsSpeed = UtilPref(context).ttsSpeed
        // Uses exact float equality, so any stored value other than these three leaves all radios
        // unchecked and Save shows the toast.
        if (ttsSpeed == 0.5f) {
            binding.radio0.isChecked = true;
        } else if (ttsSpeed == 0.7f) {
            binding.radio1.isChecked = true;
        } else if (ttsSpeed == 1.0f) {
            binding.radio2.isChecked = true;
        }
    }

    private fun initClickListeners() {
        binding.imageIconCross.setOnClickListener {
            // Reports the checkbox state but no speed.
            onCancelClicked(binding.checkBox.isChecked)
            dismiss()
        }
        binding.buttonSave.setOnClickListener {
            setUpAction()
        }
        // Each listener unchecks the other two by hand to make the radios exclusive; those uncheck
        // calls fire the other listeners with isChecked false, which they ignore.
        binding.radio2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                binding.radio1.isChecked = false;
                binding.radio0.isChecked = false;
                speedType = "FAST"
            }
        }
        binding.radio1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                binding.radio2.isChecked = false;
                binding.radio0.isChecked = false;
                speedType = "NORMAL"
            }
        }
        binding.radio0.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                binding.radio2.isChecked = false;
                binding.radio1.isChecked = false;
                speedType = "SLOW"
            }
        }
    }

    private fun setUpAction() {
        if (validated()) {
            onDoneClicked(speedType, binding.checkBox.isChecked)
            dismiss()
        }
        else
            Toast.makeText(context, "Pick speed before proceed", Toast.LENGTH_SHORT).show()
    }

    private fun validated(): Boolean {
        if (!binding.radio0.isChecked)
        {
            if (!binding.radio1.isChecked)
            {
                if (!binding.radio2.isChecked)
                {
                    return false
                }
            }
        }
        return true
    }
}
