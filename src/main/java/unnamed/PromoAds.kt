package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws a 100dp banner: resource images side by side, a "Play Free Games" label over the top-left
 * and an "Ad" badge over the top-right. textColor and containerColor are packed ARGB ints, as
 * taken by Color(Int). The whole banner is one click target for onClick.
 */
@Composable
fun AdBanner(
    imageResourceList: List<Int>, // List of image resource IDs
    textColor: Int,
    containerColor: Int,
    onClick: () -> Unit
) {
    // Container for images and overlays
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp) // Define height of the ad banner
            .clickable(onClick = onClick), // Click handling
        contentAlignment = Alignment.TopStart // Default alignment
    ) {
        // Display images in a Row
        Row(
            horizontalArrangement = Arrangement.Start, // Images packed from the start
            verticalAlignment = Alignment.Top
        ) {
            // An empty list draws no images, but the label, badge and click target remain.
            for (imageResource in imageResourceList) {
                // Padding comes before clip, so the corners are rounded on the image inside the
                // 7dp gap. weight(1f) splits the row width evenly: three images on a 360dp row get
                // 120dp slots each, leaving 106dp of image width after padding.
                Image(
                    painter = painterResource(id = imageResource),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f) // Ensure each image takes equal space
                        .clip(RoundedCornerShape(5.dp)), // Apply rounded corners
                    contentScale = ContentScale.FillHeight // Scale to fill the height
                )
            }
        }

        // Text overlay at the top-left of the whole banner
        Card(
            modifier = Modifier
                .align(Alignment.TopStart) // Align to the top-left of the banner
                .padding(start = 2.dp, top = 2.dp), // Offset from the corner
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(containerColor)
            )
        ) {
            // The label is declared after the Row, so Box draws it above the images. Moving it
            // earlier would hide it behind them.
            Text(
                text = "Play Free Games",
                modifier = Modifier
                    .padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 1.dp),
                color = Color(textColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // "Ad" badge at the top-right corner of the whole banner
        Box(
            modifier = Modifier
                .padding(top = 5.dp, end = 5.dp) // Offset from the corner
                .background(
                    color = Color(AndroidColor.parseColor("#fcb41c")),
                    shape = RoundedCornerShape(2.dp)
                )
                .align(Alignment.TopEnd) // Align to the top-right of the parent
                .width(21.dp) // Badge width
                .height(15.dp), // Badge height
            contentAlignment = Alignment.TopStart
        ) {
            // Font padding is turned off so the 12sp text can sit centred in the 15dp badge
            // without extra vertical space.
            Text(
                text = "Ad",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
    }
}
