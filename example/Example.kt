/*
 * Prints one sample result from each of several extension helpers: placeholder filling and space
 * collapsing on one string, locale number formatting, a long ratio, boolean to int, an integer
 * average, and UUID parsing checks. Each call stands alone, and the output only shows usage.
 */
import ru.seldato.util.format
import ru.seldato.util.placeholders
import ru.seldato.util.ratio
import ru.seldato.util.removeExtraSpaces
import ru.seldato.util.toInt
import ru.seldato.util.string.isUuid
import ru.seldato.util.string.toUuidOrNull
import ru.seldato.util.uuid.isEmpty
import ru.seldato.util.int_.average
import java.util.Locale

fun main() {
    val text = "Hello,   %name%! You have %count% new   messages."
    println("placeholders: " + text.placeholders("name" to "Anna", "count" to 3))
    println("removeExtraSpaces: " + text.removeExtraSpaces())
    println("format: " + 1234567.format(Locale.US))
    println("ratio: " + 3L.ratio(4L))
    println("toInt: " + true.toInt())
    println("average: " + 10.average(20, 33))

    val uuid = "00000000-0000-0000-0000-000000000000"
    println("isUuid: " + uuid.isUuid() + ", " + "not-a-uuid".isUuid())
    println("toUuidOrNull(...).isEmpty: " + uuid.toUuidOrNull()?.isEmpty())
}
