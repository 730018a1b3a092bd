/*
 * Stores routing matrices on an experiment and checks that create, read, update and delete act on
 * the whole set at once. The helper builds two-point matrices that differ only in transport type
 * and in the [seconds] value, so the set can hold one matrix per type.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExternalRoutingApi
import com.welbelio.lss.universal.models.Geopoint
import com.welbelio.lss.universal.models.RoutingMatrix
import com.welbelio.lss.universal.models.RoutingMatrixWaypoint
import com.welbelio.lss.universal.models.RoutingTransportMatrix
import com.welbelio.lss.universal.models.TransportType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ExternalRoutingTest {
    private val points = listOf(RoutingMatrixWaypoint(Geopoint(55.75, 37.61)), RoutingMatrixWaypoint(Geopoint(56.85, 35.91)))

    /**
     * Both tables are symmetric with zeros on the diagonal. The first has the same off-diagonal
     * value for every type, and the second has [seconds].
     */
    private fun matrix(type: TransportType, seconds: Long) =
        RoutingTransportMatrix(type, RoutingMatrix(points, listOf(listOf(0, 165_000), listOf(165_000, 0)), listOf(listOf(0, seconds), listOf(seconds, 0))))

    @Test
    fun `S6 an experiment keeps its routing matrices`() = runBlocking {
        val api = Stand.service<ExternalRoutingApi>()
        val key = StudioSamples.experiment()
        val car = matrix(TransportType.CAR, 9_900)
        val bicycle = matrix(TransportType.BICYCLE, 12_000)
        assertEquals(200, api.createExternalrouting(key, setOf(car, bicycle)).code())
        assertEquals(setOf(car, bicycle), api.readExternalrouting(key).body())
        // Once matrices are stored, the experiment's data statistics flag them.
        assertTrue(Stand.service<ExperimentsApi>().readExperiment(key).body()!!.statistics.dataStatistics.externalRouting)
        // Update replaces the whole set, so the car matrix is gone afterwards.
        api.updateExternalrouting(key, setOf(bicycle))
        assertEquals(setOf(bicycle), api.readExternalrouting(key).body())
        api.deleteExternalrouting(key)
        // After delete the read gives an empty set, whereas an unknown experiment answers 404.
        assertEquals(emptySet<RoutingTransportMatrix>(), api.readExternalrouting(key).body())
        assertEquals(404, api.readExternalrouting(UUID.randomUUID()).code())
    }
}
