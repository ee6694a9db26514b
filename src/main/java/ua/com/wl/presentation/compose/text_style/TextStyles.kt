/*
 * Builds Compose TextStyle values from color and dimension resources, so screens share the same
 * text colors, sizes and typefaces. All functions resolve size through dimensionResource, and all
 * but alternatesStyle resolve color through colorResource. Both read the current resources, so
 * they can only run during composition, which is why each function is marked @Composable. Font
 * size is the dimension converted with toSp, and line height is that size times a fixed factor:
 * 1.1 for the roboto styles and 1.3 for the montserratAlternates one. The two FontFamily values at
 * the end are built once and shared by every function here.
 */
package ua.com.wl.presentation.compose.text_style

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.utils.toSp

/**
 * Line height scales with the size. If the large dimension resolves to 20sp, the line height is 20
 * × 1.1 = 22sp, so lines keep a tenth of extra spacing whatever the resource holds.
 */
@Composable
fun largeSecondaryStyle(
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_secondary),
    fontSize = dimensionResource(R.dimen.text_size_large).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_large).toSp() * 1.1
)

/**
 * textSize keeps the primary color but lets the caller pick another size, and the line height
 * follows that size rather than the large default. It is passed straight to dimensionResource, so
 * it must be a dimension resource id.
 */
@Composable
fun primaryStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_large
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * Weight is fixed at Normal here, unlike greyMediumStyle, so bold grey large text needs a
 * different style.
 */
@Composable
fun greyLargeStyle(): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_grey),
    fontSize = dimensionResource(R.dimen.text_size_large).toSp(),
    fontWeight = FontWeight.Normal,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_large).toSp() * 1.1
)

/**
 * Same as primaryStyle except for the medium default size. Passing R.dimen.text_size_large makes
 * the two produce the same style.
 */
@Composable
fun primaryMediumStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_medium
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

@Composable
fun greyMediumStyle(
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_grey),
    fontSize = dimensionResource(R.dimen.text_size_medium).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_medium).toSp() * 1.1
)

/**
 * color defaults to Color.Unspecified, which leaves it unset, so it comes from whatever style or
 * text this one is merged with. Line height uses 1.3, so a 16sp size gives 20.8sp, looser than the
 * 17.6sp a roboto style would get. fontWeight and textSize have no defaults, so callers must
 * always give both.
 */
@Composable
fun alternatesStyle(
    fontWeight: FontWeight,
    @DimenRes textSize: Int,
    color: Color = Color.Unspecified
): TextStyle = TextStyle(
    color = color,
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = montserratAlternates,
    lineHeight = dimensionResource(textSize).toSp() * 1.3
)

@Composable
fun brandedRegularStyle(
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle = TextStyle(
    color = colorResource(R.color.color_branded),
    fontSize = dimensionResource(R.dimen.text_size_regular).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_regular).toSp() * 1.1
)

/**
 * fontWeight has no default here, so every caller must choose it, unlike in brandedRegularStyle.
 */
@Composable
fun secondaryRegularStyle(
    fontWeight: FontWeight
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_secondary),
    fontSize = dimensionResource(R.dimen.text_size_regular).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_regular).toSp() * 1.1
)

@Composable
fun primaryRegularStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_regular
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

@Composable
fun greyRegularStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_regular
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_grey),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

@Composable
fun secondarySmallStyle(
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_secondary),
    fontSize = dimensionResource(R.dimen.text_size_small).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_small).toSp() * 1.1
)

/**
 * Takes no parameters, so the weight is always Normal; brandedStyle covers other weights and sizes
 * in the branded color.
 */
@Composable
fun brandedSmallStyle(): TextStyle = TextStyle(
    color = colorResource(R.color.color_branded),
    fontSize = dimensionResource(R.dimen.text_size_small).toSp(),
    fontWeight = FontWeight.Normal,
    fontFamily = roboto,
    lineHeight = dimensionResource(R.dimen.text_size_small).toSp() * 1.1
)

@Composable
fun primarySmallStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_small
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * Defaults to the small size, but textSize can raise it while keeping the grey color and the 1.1
 * line factor.
 */
@Composable
fun greySmallStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_small
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_grey),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * textSize comes after a defaulted parameter and has no default of its own, so a caller that skips
 * fontWeight must pass textSize by name.
 */
@Composable
fun brandedStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    @DimenRes textSize: Int
): TextStyle = TextStyle(
    color = colorResource(R.color.color_branded),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * Defaults to the x-large size; through textSize it can serve any size in the primary color.
 */
@Composable
fun primaryXLargeStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    textSize: Int = R.dimen.text_size_x_large
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * Maps each weight to its font file. A requested weight with no entry, such as SemiBold, is
 * matched by Compose to the nearest listed weight instead of failing.
 */
val montserratAlternates: FontFamily = FontFamily(
    Font(R.font.montserrat_alternates_thin, FontWeight.Thin),
    Font(R.font.montserrat_alternates_light, FontWeight.Light),
    Font(R.font.montserrat_alternates_regular, FontWeight.Normal),
    Font(R.font.montserrat_alternates_medium, FontWeight.Medium),
    Font(R.font.montserrat_alternates_bold, FontWeight.Bold),
    Font(R.font.montserrat_alternates_black, FontWeight.Black)
)

/**
 * As a top-level val it is created once and reused across calls and recompositions rather than
 * rebuilt each time a style is made.
 */
val roboto: FontFamily = FontFamily(
    Font(R.font.roboto_thin, FontWeight.Thin),
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_black, FontWeight.Black)
)
