/*
 * Composable content lambdas for the first-launch onboarding overlay and its previews, each handed
 * to a Compose container as its content. The preview lambdas nest: one passes content into
 * OpenCookieBackground, that content centres a square BoxWithConstraints, and the box's content
 * layers a cookie image under FirstLaunchOnboarding. The onboarding lambda reads its scope's
 * maxWidth and maxHeight, so it only works as BoxWithConstraints content.
 */
package com.dortania.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dortania.app.R
import com.dortania.app.ui.theme.CookieCream
import com.dortania.app.ui.theme.CookieCreamDim
import com.dortania.app.ui.theme.OpenCookieBackground

object `ComposableSingletons$FirstLaunchOnboardingKt` {
  /**
   * Every size and offset is a fraction of the box, not a fixed dp. For a 300dp by 300dp box, the
   * title gets 18dp of top padding, and the hand is 126dp, shifted 48dp right and 6dp down from
   * centre. The x shift is taken from the height and the y shift from the width.
   */
  internal val lambda_1: @Composable BoxWithConstraintsScope.() -> Unit = {
    // Spacing and hand size scale with the available constraints.
    val onboardingTitleTopOffset = maxWidth * 0.06f
    val ghostCookieSize = maxHeight * 0.42f
    val tapHandCenterXOffset = maxHeight * 0.16f
    val tapHandCenterYOffset = maxWidth * 0.02f
    Column(
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(0.84f).padding(
        top = onboardingTitleTopOffset
      )
    ) {
      Text(
        stringResource(R.string.first_launch_onboarding_title),
        color = CookieCream,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall.copy(
          fontWeight = FontWeight.Bold,
          letterSpacing = 0.4.sp
        )
      )
      Text(
        stringResource(R.string.first_launch_onboarding_message),
        color = CookieCreamDim.copy(alpha = 0.96f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.copy(
          lineHeight = 22.sp
        )
      )
    }
    TapHintHand(
      modifier = Modifier.align(Alignment.Center)
        .offset(x = tapHandCenterXOffset, y = tapHandCenterYOffset)
        .size(ghostCookieSize)
    )
  }
}

object `ComposableSingletons$FirstLaunchOnboardingPreviewKt` {
  /**
   * The image is emitted first, so it draws underneath. matchParentSize makes the overlay take the
   * image's bounds without changing the parent's size.
   */
  internal val lambda_1: @Composable BoxWithConstraintsScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.intact_cookie),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop
    )
    FirstLaunchOnboarding(
      modifier = Modifier.matchParentSize()
    )
  }

  internal val lambda_2: @Composable BoxScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center
    ) {
      // A 0.92 width fraction with a 1:1 aspect ratio gives a square, so a 400dp-wide parent
      // yields a 368dp square.
      BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(0.92f).aspectRatio(1f),
        content = lambda_1
      )
    }
  }

  internal val lambda_3: @Composable () -> Unit = {
    OpenCookieBackground(content = lambda_2)
  }

  /**
   * This preview shows the overlay filling the whole background with no cookie image.
   */
  internal val lambda_4: @Composable BoxScope.() -> Unit = {
    FirstLaunchOnboarding(
      modifier = Modifier.fillMaxSize()
    )
  }

  internal val lambda_5: @Composable () -> Unit = {
    OpenCookieBackground(content = lambda_4)
  }

  /**
   * This preview isolates the hand: 140dp centred in a 220dp box leaves 40dp on every side.
   */
  internal val lambda_6: @Composable BoxScope.() -> Unit = {
    Box(
      modifier = Modifier.size(220.dp),
      contentAlignment = Alignment.Center
    ) {
      TapHintHand(
        modifier = Modifier.size(140.dp)
      )
    }
  }

  internal val lambda_7: @Composable () -> Unit = {
    OpenCookieBackground(content = lambda_6)
  }
}

/**
 * The Modifier parameter is ignored.
 */
object `ComposableSingletons$FortuneCookieStageKt` {
  // Draws nothing.
  internal val lambda_1: @Composable (Modifier) -> Unit = {
  }
}
