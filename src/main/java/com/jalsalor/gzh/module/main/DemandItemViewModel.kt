/*
 * Holds observable text for one demand row. bindData copies the demand's title, description and
 * city into these fields; bindData never sets the type and price fields.
 */
package com.jalsalor.gzh.module.main

import androidx.databinding.ObservableField
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.Demand

class DemandItemViewModel : BaseViewModel() {

    val titleField: ObservableField<String> = ObservableField()
    val descField: ObservableField<String> = ObservableField()
    val typeStringFiled: ObservableField<String> = ObservableField()
    val cityField: ObservableField<String> = ObservableField()
    val priceStringField: ObservableField<String> = ObservableField()

    fun bindData(demand: Demand) {
        titleField.set(demand.title)
        descField.set(demand.desc)
        cityField.set(demand.city)
    }

}
