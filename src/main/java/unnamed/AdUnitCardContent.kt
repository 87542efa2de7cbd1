/*
 * Each composition reads the constructor's ids, enabled flags and callbacks and hands them to two
 * AdUnitEditor calls inside one column. Both branches share the same layout and differ only in the
 * header text and editor labels, so the first pair always feeds the upper editor and the second
 * pair the lower one. The callbacks are passed as lambdas that forward to the stored functions, so
 * edits go back to the caller, which owns the values and must pass new ones in to change what is
 * shown.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Body of a settings card: a scrollable column with a bold header and two ad unit editors.
// classId 0 shows the "Gam" card, any other value the "Interstitial" card.
class AdUnitCardContent(
	private val firstId: String,
	private val firstEnabled: Boolean,
	private val onFirstChange: (String) -> Unit,
	private val onFirstToggle: (Boolean) -> Unit,
	private val secondId: String,
	private val secondEnabled: Boolean,
	private val onSecondChange: (String) -> Unit,
	private val onSecondToggle: (Boolean) -> Unit,
	private val classId: Int,
) {
	/**
	 * Declared as operator so an instance can be called like a function, with a column scope as
	 * its argument.
	 */
	@Composable
	operator fun invoke(scope: ColumnScope) {
		when (classId) {
			0 -> {
				// verticalScroll comes before padding, so the padding sits inside the scrolled
				// content, and rememberScrollState keeps the scroll position across
				// recompositions.
				Column(
					Modifier.verticalScroll(rememberScrollState())
						.fillMaxWidth()
						.padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
					Arrangement.Top,
					Alignment.Start,
				) {
					Text(
						"Gam",
						Modifier.padding(10.dp),
						fontWeight = FontWeight.Bold,
					)
					// The first id and flag are labelled "Native" in this branch.
					AdUnitEditor(
						"Native",
						this@AdUnitCardContent.firstId,
						this@AdUnitCardContent.firstEnabled,
						{ this@AdUnitCardContent.onFirstChange(it) },
						{ this@AdUnitCardContent.onFirstToggle(it) },
					)
					AdUnitEditor(
						"Adaptive",
						this@AdUnitCardContent.secondId,
						this@AdUnitCardContent.secondEnabled,
						{ this@AdUnitCardContent.onSecondChange(it) },
						{ this@AdUnitCardContent.onSecondToggle(it) },
					)
				}
			}
			else -> {
				Column(
					Modifier.verticalScroll(rememberScrollState())
						.fillMaxWidth()
						.padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
					Arrangement.Top,
					Alignment.Start,
				) {
					Text(
						"Interstitial",
						Modifier.padding(10.dp),
						fontWeight = FontWeight.Bold,
					)
					// The same first pair as in the other branch, labelled "Applovin" here.
					AdUnitEditor(
						"Applovin",
						this@AdUnitCardContent.firstId,
						this@AdUnitCardContent.firstEnabled,
						{ this@AdUnitCardContent.onFirstChange(it) },
						{ this@AdUnitCardContent.onFirstToggle(it) },
					)
					// The second pair, shown as "Adaptive" in the other branch, is labelled "Gam"
					// here.
					AdUnitEditor(
						"Gam",
						this@AdUnitCardContent.secondId,
						this@AdUnitCardContent.secondEnabled,
						{ this@AdUnitCardContent.onSecondChange(it) },
						{ this@AdUnitCardContent.onSecondToggle(it) },
					)
				}
			}
		}
	}
}
