package com.welbelio.lss.routing.apis

import com.welbelio.lss.routing.models.MatrixResult
import com.welbelio.lss.routing.models.MatrixTask

/**
 * Paths carry no leading slash, so Retrofit resolves them under the base URL's path.
 */
interface MatrixApi {
    /**
     * Run a pending matrix calculation.
     *
     * @param matrixTask matrix task to execute
     * @return [MatrixResult]
     */
    @retrofit2.http.POST("routing/matrix/calculation")
    suspend fun runMatrixCalculation(@retrofit2.http.Body matrixTask: MatrixTask): retrofit2.Response<MatrixResult>

}
