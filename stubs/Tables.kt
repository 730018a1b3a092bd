// Stand-in for the LSS cloud: helpers its in-memory services share for tables. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.TableListCounters
import com.welbelio.lss.monitor.models.TableListCountersDetail

/** Counters of a table: everything held, and what the filter kept. */
fun counters(overall: Int, filter: Int = overall) =
    TableListCounters(TableListCountersDetail(overall), TableListCountersDetail(filter))

/** One page of a table, from [offset] and at most [limit] rows. */
fun <T> List<T>.page(offset: Int?, limit: Int?): List<T> = drop(offset ?: 0).take(limit ?: Int.MAX_VALUE)
