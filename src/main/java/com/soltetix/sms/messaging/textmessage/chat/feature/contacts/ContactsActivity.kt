/*
 * Searches the address book as the user types and returns the tapped number to the caller. Each
 * change of the search text rebuilds the adapter's list. The cancel button clears the text, which
 * in turn triggers a new search. A tap on a row sets RESULT_OK with the number and closes the
 * screen. All three subscriptions live in disposables, which onDestroy releases.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.contacts

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity
import com.soltetix.sms.messaging.textmessage.chat.databinding.ContactsActivityBinding
import com.soltetix.sms.messaging.textmessage.chat.repository.ContactRepository
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Picks the recipient of a new message: the address book's numbers that match the search, led by
 * the typed number itself when it is one. The picked number is the result's "chips" extra.
 */
class ContactsActivity : peakThemedActivity() {

    @Inject
    lateinit var contactRepo: ContactRepository

    lateinit var binding: ContactsActivityBinding

    val contactsAdapter = ContactsAdapter()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so contactRepo is set before the searches below
        // use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contacts.layoutManager = LinearLayoutManager(this)
        binding.contacts.adapter = contactsAdapter
        // textChanges emits the current text on subscribe, so the list is filled once at start.
        // Every query is trimmed before use.
        disposables.add(binding.search.textChanges().map { it.toString().trim() }.subscribe { query ->
            val typed = listOf(query to query).filter { PhoneNumberUtils.isWellFormedSmsAddress(query) }
            contactsAdapter.data = typed + contactRepo.getNumbers(query).map { (contact, number) -> contact.name to number.address }
        })
        disposables.add(binding.cancel.clicks().subscribe { binding.search.setText("") })
        disposables.add(contactsAdapter.numberClicks.subscribe { address ->
            setResult(RESULT_OK, Intent().putExtra(CHIPS, address))
            finish()
        })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val CHIPS = "chips"
    }
}
