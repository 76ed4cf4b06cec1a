/*
 * Shows a dialog built from the remove-history layout on a transparent window, with back presses
 * and touches outside not cancelling it; only the close button dismisses it in this code.
 */
package com.norvelin.porttranslator.Activities.history.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.norvelin.porttranslator.databinding.DialogRemoveHistoryBinding

class DialogDeleteHistory : DialogFragment() {
    /**
     * Set in onCreateDialog, so reading it earlier throws.
     */
    private lateinit var binding: DialogRemoveHistoryBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(requireActivity())

        val inflater = requireActivity().layoutInflater
        binding = DialogRemoveHistoryBinding.inflate(inflater)
        alertDialog.setView(binding.root)
        val historyDialog = alertDialog.create()
        historyDialog.setCancelable(false)
        historyDialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the inflated layout's own background show instead
        // of the dialog's default frame.
        historyDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        return historyDialog
    }
}
