// Stand-in for the LSS cloud: the steps monitor's and studio's stand-ins take on the keyed entities of
// a wave or an experiment. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.TableListCounters
import com.welbelio.lss.monitor.models.TableListCountersDetail
import com.welbelio.lss.monitor.models.TableRoundtrip
import com.welbelio.lss.universal.models.Trip
import java.util.UUID
import retrofit2.Response

/** One kind of entity a holder [H] keeps: its name, those held, how to put them back (none for rows made from others), each one's key. */
class Kind<H, E>(val name: String, val held: (H) -> Collection<E>, val put: (H, List<E>) -> Unit = { _, _ -> }, val key: (E) -> String)

/** The roundtrips of a holder's [trips] as table rows, a kind made from others. */
fun <H> roundtripKind(trips: (H) -> Collection<Trip>) = Kind<H, TableRoundtrip>("roundtrip", { h ->
    trips(h).flatMap { t -> roundtripsOf(t).map { roundtripRow(t, it) } }
}, key = { it.fields.essenceKey!! })

/**
 * Create, update, read, delete, table, metrics and geopoints on the kinds of the holders (waves,
 * experiments) found by file key: [find] the holder, [writable] the one a create writes to (null for
 * 404), [touch] marks one edited. A key not held gives 404, a key held twice 409.
 */
class Entities<H>(val find: (UUID) -> H?, val writable: (UUID) -> H?, val touch: (H) -> Unit) {

    inline fun <E, R> create(fileKey: UUID, kind: Kind<H, E>, entity: E, reply: (H, E) -> R): Response<R> {
        val key = kind.key(entity)
        if (find(fileKey)?.let { h -> kind.held(h).any { kind.key(it) == key } } == true) return conflict(key)
        val holder = writable(fileKey) ?: return notFound(fileKey)
        kind.put(holder, kind.held(holder) + entity)
        touch(holder)
        return ok(reply(holder, entity))
    }

    inline fun <E, R> update(fileKey: UUID, kind: Kind<H, E>, entity: E, reply: (H, E) -> R): Response<R> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        val key = kind.key(entity)
        if (kind.held(holder).none { kind.key(it) == key }) return notFound(key)
        kind.put(holder, kind.held(holder).map { if (kind.key(it) == key) entity else it })
        touch(holder)
        return ok(reply(holder, entity))
    }

    inline fun <E, R> read(fileKey: UUID, kind: Kind<H, E>, key: String, reply: (H, E) -> R): Response<R> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        return ok(reply(holder, kind.held(holder).firstOrNull { kind.key(it) == key } ?: return notFound(key)))
    }

    /** Applies [change] to the entities [keys] names when the holder holds each; else 404 for the first it does not. */
    inline fun <E> each(fileKey: UUID, kind: Kind<H, E>, keys: Collection<String>, change: (H, Set<String>) -> Unit): Response<Unit> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        val held = kind.held(holder).map(kind.key).toSet()
        keys.firstOrNull { it !in held }?.let { return notFound(it) }
        change(holder, keys.toSet())
        touch(holder)
        return ok(Unit)
    }

    /** Deletes all of [keys], or nothing when one is not held; [also] drops what the holder kept of them. */
    inline fun <E> delete(fileKey: UUID, kind: Kind<H, E>, keys: Collection<String>, also: (H, Set<String>) -> Unit = { _, _ -> }) =
        each(fileKey, kind, keys) { h, gone ->
            kind.put(h, kind.held(h).filter { kind.key(it) !in gone })
            also(h, gone)
        }

    /** One page of the rows that pass [filters], sorted by [column]; counters count all rows, and those kept. */
    inline fun <E, reified T, reified F, L> table(
        fileKey: UUID, kind: Kind<H, E>, offset: Int?, limit: Int?, column: Any?, direction: Any?, filters: F,
        row: (H, E) -> T, list: (List<T>, TableListCounters) -> L,
    ): Response<L> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        val all = kind.held(holder).map { row(holder, it) }
        val kept = all.arranged(filters, column, direction)
        return ok(list(kept.page(offset, limit), counters(all.size, kept.size)))
    }

    /** Metrics of the entities [keys] names (or of all when it names none) that pass [filters]. */
    inline fun <E, reified T, reified F, M> metrics(
        fileKey: UUID, kind: Kind<H, E>, keys: List<String>, filters: F, fields: (H, E) -> T, metrics: (List<T>, Int) -> M,
    ): Response<M> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        val held = kind.held(holder).associateBy(kind.key)
        val chosen = if (keys.isEmpty()) held.values.toList() else keys.map { held[it] ?: return notFound(it) }
        return ok(metrics(chosen.map { fields(holder, it) }.arranged(filters), held.size))
    }

    /**
     * Geopoints of one page of the entities whose [row] passes [filters]; counters count all entities
     * and those kept, geopoint counters the points.
     */
    inline fun <E, reified T, reified F, G, L> geopoints(
        fileKey: UUID, kind: Kind<H, E>, offset: Int?, limit: Int?, filters: F, row: (H, E) -> T,
        points: (H, List<E>) -> List<G>, list: (List<G>, TableListCounters, TableListCountersDetail) -> L,
    ): Response<L> {
        val holder = find(fileKey) ?: return notFound(fileKey)
        val all = kind.held(holder)
        val kept = all.arrangedBy({ row(holder, it) }, filters)
        val found = points(holder, kept.page(offset, limit))
        return ok(list(found, counters(all.size, kept.size), TableListCountersDetail(found.size)))
    }
}
