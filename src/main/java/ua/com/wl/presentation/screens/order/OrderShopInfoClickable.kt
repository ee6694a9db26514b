package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.orders.order.Order

/**

 Функция расширения для модификатора Modifier. Вызов этой функции позволяет добавить к элементу

 обработку клика без эффекта ripple, открывающую экран магазина заказа.

 @param enabled Указывает, включена ли обработка клика.

 @param order Объект Order, из которого берется идентификатор магазина для перехода.

 @param navController Контроллер навигации для перехода на экран магазина.

 @return Измененный Modifier с добавленным обработчиком событий клика.
 */
fun Modifier.orderShopInfoClickable(enabled: Boolean, order: Order?, navController: NavController?): Modifier = composed {
    // Создание и запоминание источника взаимодействия.
    val interactionSource = remember { MutableInteractionSource() }
    // With indication set to null, a click shows no ripple. The interaction source is remembered
    // so it survives recomposition.
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = {
                order?.shop?.id?.let {
                    // When the order, its shop or the shop id is null, the click does nothing. The
                    // id is widened to Long for the navigation argument.
                    navController?.navigate(
                        OrderFragmentDirections.Shop(it.toLong())
                    )
                }
            }
        )
    )
}
