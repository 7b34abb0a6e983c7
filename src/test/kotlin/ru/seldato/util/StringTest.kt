/*
 * Checks that the string helpers in ru.seldato.util and their twins in the string subpackage,
 * imported under sub names, give identical results. Type checks are run as a table of inputs
 * against check functions. UUID parsing is tested in a throwing form and a nullable form. Removal,
 * number-format stripping and whitespace collapsing are tested on small inputs, and placeholder
 * filling in single, pair and chained forms.
 */
package ru.seldato.util

import ru.seldato.util.string.isBoolean as subIsBoolean
import ru.seldato.util.string.isInt as subIsInt
import ru.seldato.util.string.isLong as subIsLong
import ru.seldato.util.string.isNumber as subIsNumber
import ru.seldato.util.string.isUuid as subIsUuid
import ru.seldato.util.string.placeholder as subPlaceholder
import ru.seldato.util.string.placeholders as subPlaceholders
import ru.seldato.util.string.remove as subRemove
import ru.seldato.util.string.removeExtraSpaces as subRemoveExtraSpaces
import ru.seldato.util.string.removeNumberFormat as subRemoveNumberFormat
import ru.seldato.util.string.toUuid as subToUuid
import ru.seldato.util.string.toUuidOrNull as subToUuidOrNull
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class StringTest {
    /**
     * A well-formed UUID, used both as an input to the checks and as the parse target in toUuid.
     */
    private val uuidText = "123e4567-e89b-12d3-a456-426614174000"

    @Test
    fun checks() {
        val checks = listOf<(String) -> Boolean>(String::isNumber, String::isInt, String::isLong, String::isBoolean, String::isUuid)
        val subChecks = listOf<(String) -> Boolean>({ it.subIsNumber() }, { it.subIsInt() }, { it.subIsLong() }, { it.subIsBoolean() }, { it.subIsUuid() })
        val inputs = listOf("-5", "2147483648", "TRUE", uuidText, "no")
        // One row per input and one column per check, in the order isNumber, isInt, isLong,
        // isBoolean, isUuid. For example, "2147483648" is one past Int.MAX_VALUE, so isInt is
        // false while isLong is true. "-5" fails isNumber because of its minus sign.
        val expected = listOf(
            listOf(false, true, true, false, false),
            listOf(true, false, true, false, false),
            listOf(false, false, false, true, false),
            listOf(false, false, false, false, true),
            listOf(false, false, false, false, false),
        )
        // The same expected table must hold for both the top-level and subpackage checks.
        for (layout in listOf(checks, subChecks)) {
            assertEquals(expected, inputs.map { input -> layout.map { it(input) } })
        }
    }

    @Test
    fun toUuid() {
        val uuid = UUID.fromString(uuidText)
        assertEquals(uuid, uuidText.toUuid())
        assertEquals(uuid, uuidText.subToUuid())
        assertEquals(uuid, uuidText.toUuidOrNull())
        assertEquals(uuid, uuidText.subToUuidOrNull())
        // Malformed text throws IllegalArgumentException from toUuid, but gives null from
        // toUuidOrNull.
        assertFailsWith<IllegalArgumentException> { "not-a-uuid".toUuid() }
        assertFailsWith<IllegalArgumentException> { "not-a-uuid".subToUuid() }
        assertNull("not-a-uuid".toUuidOrNull())
        assertNull("not-a-uuid".subToUuidOrNull())
    }

    @Test
    fun cleanUp() {
        assertEquals("ab-", "aXb-x".remove("x", ignoreCase = true))
        assertEquals("ab-", "aXb-x".subRemove("x", ignoreCase = true))
        assertEquals("aXb-", "aXb-x".remove("x"))
        assertEquals("aXb-", "aXb-x".subRemove("x"))
        // Grouping commas are dropped, and the decimal point stays.
        assertEquals("1234567.89", "1,234,567.89".removeNumberFormat())
        assertEquals("1234567.89", "1,234,567.89".subRemoveNumberFormat())
        // Any run of whitespace, including a tab and two newlines, becomes a single space.
        assertEquals("a b c", "a \t b\n\nc".removeExtraSpaces())
        assertEquals("a b c", "a \t b\n\nc".subRemoveExtraSpaces())
    }

    @Test
    fun placeholders() {
        // Every occurrence of the placeholder is replaced, not only the first.
        assertEquals("Hi Ann, Ann", "Hi %name%, %name%".placeholder("name", "Ann"))
        assertEquals("Hi Ann, Ann", "Hi %name%, %name%".subPlaceholder("name", "Ann"))
        // The pair form takes a non-string value and writes its string form.
        assertEquals("n=3", "n=%n%".placeholder("n" to 3))
        assertEquals("n=3", "n=%n%".subPlaceholder("n" to 3))
        // Left to right on the running result: the first value brings in the second placeholder.
        assertEquals("42 and 42", "%a% and %b%".placeholders("a" to "%b%", "b" to 42))
        assertEquals("42 and 42", "%a% and %b%".subPlaceholders("a" to "%b%", "b" to 42))
    }
}
