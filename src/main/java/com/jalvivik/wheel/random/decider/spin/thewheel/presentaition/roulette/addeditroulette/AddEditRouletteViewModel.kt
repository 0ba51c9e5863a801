package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.UiState
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import data.OptionRepository
import data.WheelRepository

class AddEditRouletteViewModel(
    savedStateHandle: SavedStateHandle,
    val optionRepository: OptionRepository,
    val wheelRepository: WheelRepository
) : ViewModel() {

    // Lưu Wheel, nếu null là chế độ Create, có giá trị là chế độ Edit
    var wheel: Wheel? = savedStateHandle.get<Wheel>("WHEEL_KEY")

    // --- STATES ---

    private val mutableName = MutableStateFlow<UiState>(UiState())
    val name = mutableName.asStateFlow()

    /**
     * A missing key reads as false.
     */
    val isEditFromSpin: Boolean = savedStateHandle.get<Boolean>("IS_EDIT_FROM_SPIN_KEY") ?: false

    // Init rỗng ban đầu, sẽ được update dữ liệu async
    val mutableOptions = MutableStateFlow<UiState>(UiState())
    val options = mutableOptions.asStateFlow()

    // Lưu list options vào đây
    val tempOptions: ArrayList<OptionWheel> = ArrayList()

    /** UiState(true) once the wheel and its options are written. */
    val saveState = MutableStateFlow(UiState())

    // Index item đang được chọn, -1 là chưa chọn
    var selectedIndex: Int = -1

    /**
     * Init:
     * - Create Mode: wheel là null
     * - Edit Mode: Load dữ liệu theo id của wheel
     */
    init {
        // The id is captured once before launch, so reassigning wheel later does not change what
        // loads; null means Create mode.
        val currentWheelId = wheel?.id
        // Runs off the main thread and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            initWheelCoroutine(currentWheelId)
        }
    }

    /** Shows the options of the wheel being edited (none for a new wheel), then the "add" row. */
    fun initWheelCoroutine(wheelId: Int?) {
        wheelId?.let { tempOptions.addAll(optionRepository.getOptionsByWheelId(it)) }
        mutableOptions.value = UiState(tempOptions + ADD_ROW)
    }

    companion object {
        /** The last row of the option list, which adds an option. */
        const val ADD_ROW = "ADD_OPTION_ROW"
    }
}
