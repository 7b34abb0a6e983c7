/*
 * Covers the value helpers for arrays, lists, booleans, doubles, times, ints, longs, numbers,
 * reflection, throwables and UUIDs. Each helper in ru.seldato.util is checked against its twin in
 * a type subpackage, imported with a sub prefix. Only the Throwable text property has no twin
 * here. Locale-sensitive results are pinned by passing a locale, or by setting the JVM default
 * before formatting.
 */
package ru.seldato.util

import ru.seldato.util.any.getField as subGetField
import ru.seldato.util.array.containsIgnoreCase as subArrayContainsIgnoreCase
import ru.seldato.util.boolean_.toInt as subToInt
import ru.seldato.util.boolean_.toString as subToString
import ru.seldato.util.double_.format as subFormatDigits
import ru.seldato.util.instant.toOffsetDateTime as subInstantToOffsetDateTime
import ru.seldato.util.int_.average as subAverage
import ru.seldato.util.list.containsIgnoreCase as subListContainsIgnoreCase
import ru.seldato.util.long_.ratio as subRatio
import ru.seldato.util.long_.toInstant as subToInstant
import ru.seldato.util.long_.toOffsetDateTime as subLongToOffsetDateTime
import ru.seldato.util.number.NUMBER_PATTERN as SUB_NUMBER_PATTERN
import ru.seldato.util.number.format as subFormat
import ru.seldato.util.uuid.EMPTY_UUID as SUB_EMPTY_UUID
import ru.seldato.util.uuid.isEmpty as subIsEmpty
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ValuesTest {
    @Test
    fun containsIgnoreCase() {
        val array = arrayOf("Alpha", "beta")
        val list = array.toList()
        // Matching ignores case in both directions: BETA finds beta and alpha finds Alpha. A name
        // that is absent in any case gives false.
        assertTrue(array.containsIgnoreCase("BETA") && array.subArrayContainsIgnoreCase("BETA"))
        assertTrue(list.containsIgnoreCase("alpha") && list.subListContainsIgnoreCase("alpha"))
        assertFalse(array.containsIgnoreCase("gamma") || array.subArrayContainsIgnoreCase("gamma"))
        assertFalse(list.containsIgnoreCase("gamma") || list.subListContainsIgnoreCase("gamma"))
    }

    @Test
    fun booleans() {
        assertEquals(listOf(1, 0, 1, 0), listOf(true.toInt(), false.toInt(), true.subToInt(), false.subToInt()))
        assertEquals(
            listOf("on", "off", "on", "off"),
            listOf(true.toString("on", "off"), false.toString("on", "off"), true.subToString("on", "off"), false.subToString("on", "off")),
        )
    }

    @Test
    fun doubleWithDecimals() {
        // The double format goes through the default locale, so it is fixed to US to get a dot as
        // the decimal separator. This changes the default for the whole JVM.
        Locale.setDefault(Locale.US)
        // 3.14159 with two decimals gives 3.14.
        assertEquals("3.14", 3.14159.format(2))
        assertEquals("3.14", 3.14159.subFormatDigits(2))
    }

    @Test
    fun timeInZone() {
        // One day in milliseconds, so the instant is midnight UTC on the second epoch day.
        val millis = 86_400_000L
        val zone = ZoneId.of("Europe/Moscow")
        // Moscow was at UTC+3 then, so midnight UTC shows as 03:00 local with offset +03:00.
        val expected = OffsetDateTime.parse("1970-01-02T03:00+03:00")
        assertEquals(Instant.parse("1970-01-02T00:00:00Z"), millis.toInstant())
        assertEquals(Instant.parse("1970-01-02T00:00:00Z"), millis.subToInstant())
        assertEquals(expected, millis.toOffsetDateTime(zone))
        assertEquals(expected, millis.subLongToOffsetDateTime(zone))
        assertEquals(expected, Instant.ofEpochMilli(millis).toOffsetDateTime(zone))
        assertEquals(expected, Instant.ofEpochMilli(millis).subInstantToOffsetDateTime(zone))
    }

    @Test
    fun averages() {
        // Integer averages truncate: 3 and 4 give 3 (7 / 2 = 3.5), and 1, 2 and 4 give 2 (7 / 3 =
        // 2.33).
        assertEquals(3, 3.average(4))
        assertEquals(3, 3.subAverage(4))
        assertEquals(2, 1.average(2, 4))
        assertEquals(2, 1.subAverage(2, 4))
    }

    @Test
    fun ratios() {
        for (ratio in listOf<(Long, Long) -> Double>({ a, b -> a.ratio(b) }, { a, b -> a.subRatio(b) })) {
            assertEquals(0.25, ratio(1, 4))
            // A zero denominator does not give NaN or infinity. 0 over 0 gives 0.0 and 5 over 0
            // gives 5.0, that is, the numerator.
            assertEquals(0.0, ratio(0, 0))
            assertEquals(5.0, ratio(5, 0))
        }
    }

    @Test
    fun numbers() {
        // Germany's locale groups thousands with dots.
        assertEquals("1.234.567", 1234567.format(Locale.GERMANY))
        assertEquals("1.234.567", 1234567.subFormat(Locale.GERMANY))
        // NUMBER_PATTERN matches only runs of digits, so the minus sign and decimal point split
        // -12.5 into 12 and 5.
        assertEquals(listOf("12", "5"), NUMBER_PATTERN.findAll("-12.5").map { it.value }.toList())
        assertEquals(listOf("12", "5"), SUB_NUMBER_PATTERN.findAll("-12.5").map { it.value }.toList())
    }

    /**
     * The field is private and has no getter, so only reflection can read it.
     */
    private class Holder(private val secret: String)

    @Test
    fun getField() {
        val holder = Holder("hidden")
        /**
         * getField reads a private property by its name and casts it to the type argument. An
         * unknown name throws NoSuchFieldException.
         */
        assertEquals("hidden", holder.getField<String>("secret"))
        assertEquals("hidden", holder.subGetField<String>("secret"))
        assertFailsWith<NoSuchFieldException> { holder.getField<String>("missing") }
        assertFailsWith<NoSuchFieldException> { holder.subGetField<String>("missing") }
    }

    @Test
    fun stackTraceText() {
        // text gives the printed stack trace: the exception line, then its frames, then the Caused
        // by chain.
        val text = IllegalStateException("outer", RuntimeException("inner")).text
        assertTrue(text.startsWith("java.lang.IllegalStateException: outer"))
        assertTrue("at ru.seldato.util.ValuesTest" in text && "Caused by: java.lang.RuntimeException: inner" in text)
    }

    @Test
    fun emptyUuid() {
        val zero = UUID(0, 0)
        assertTrue(zero.isEmpty() && zero.subIsEmpty() && EMPTY_UUID == zero && SUB_EMPTY_UUID == zero)
        assertFalse(UUID(0, 1).isEmpty() || UUID(0, 1).subIsEmpty())
    }
}
