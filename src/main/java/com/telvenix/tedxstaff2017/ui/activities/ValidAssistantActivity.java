/*
 * Shows a scanned attendee's entry and lets staff hand out meal and transportation benefits or
 * record entry to the event. initObs reads the MEntry passed under "entry". initUI copies its data
 * into the bound views and sets the status and button states from its flags. Clicks call
 * BenefitExchangePresenter with the entry id. The presenter reports back through the
 * showSuccessful methods, which set the matching ticket flag and update the screen, or through
 * showError, which closes the screen.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.common.BaseActivity;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.components.DaggerBenefitExchangeComponent;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Application;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.models.MEntry;
import com.telvenix.tedxstaff2017.modules.BenefitExchangeModule;
import com.telvenix.tedxstaff2017.presenters.BenefitExchangePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import javax.inject.Inject;

public class ValidAssistantActivity extends BaseActivity implements ValidAssistantView {

    /**
     * Package-private so the members injector can assign it; getPresenter hands it to
     * BaseActivity.
     */
    @Inject
    BenefitExchangePresenter _benefitExchangePresenter;

    @BindView(R.id.status_icon) ImageView _statusIcon;
    @BindView(R.id.status_title_label) TextView _statusTitle;
    @BindView(R.id.eventSubtitle) TextView _eventSubtitle;
    @BindView(R.id.nameField) TextView _nameField;
    @BindView(R.id.assistantIdField) TextView _assistantIdField;
    @BindView(R.id.dayTicketField) TextView _dayField;
    @BindView(R.id.eventField) TextView _eventField;
    @BindView(R.id.seatField) TextView _seatField;
    @BindView(R.id.mealField) TextView _mealField;
    @BindView(R.id.benefitField) TextView _benefitField;
    @BindView(R.id.sectionField) TextView _sectionField;
    @BindView(R.id.seatLabel) TextView _seatLabel;
    /**
     * Wraps the seat label and value, so initUI can hide the whole row for unnumbered tickets.
     */
    @BindView(R.id.seatLayout) LinearLayout _seatLayout;
    @BindView(R.id.applyTransportationBtn) Button _benefitBtn;
    @BindView(R.id.applyMealBtn) Button _applyMealBtn;
    @BindView(R.id.closeValidAssistantBtn) ImageView _closeTabBtn;
    @BindView(R.id.enteredEventBtn) Button _enterEventBtn;

    /**
     * initUI and every click handler read this entry. The success callbacks change its ticket
     * flags so the model matches the buttons.
     */
    MEntry _entry;
    private SweetAlertDialog loading;

    /**
     * system.
     * */
    @Override
    @Nullable
    protected BasePresenter getPresenter() {
        return _benefitExchangePresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_valid_assistant;
    }

    @Override
    protected void initObs() {
        // initUI reads _entry, which is only set here.
        _entry = getIntent().getExtras().getParcelable("entry");
    }

    @Override
    protected void initUI() {
        if (_entry!=null) {
            _nameField.setText(_entry.getAssistant().getFullName());
            _assistantIdField.setText(_entry.getAssistant().getIdentification());
            _dayField.setText(_entry.getTicket().getDay());
            _eventSubtitle.setText(_entry.getTicket().getEvent());
            _eventField.setText(_entry.getTicket().getEvent());
            _sectionField.setText(_entry.getTicket().getPlace());
            _mealField.setText(_entry.getTicket().getMeal());
            _benefitField.setText(_entry.getTicket().getBenefit());

            // Unnumbered tickets clear and hide the seat label, value and row. Numbered ones show
            // all three with the ticket's seat.
            if (!_entry.getTicket().isNumbered()){
                _seatField.setText("");
                _seatLabel.setText("");
                _seatField.setVisibility(View.GONE);
                _seatLabel.setVisibility(View.GONE);
                _seatLayout.setVisibility(View.GONE);
            } else {
                _seatLabel.setText(R.string.ticket_seat);
                _seatField.setText(_entry.getTicket().getSeat());
                _seatLabel.setVisibility(View.VISIBLE);
                _seatField.setVisibility(View.VISIBLE);
                _seatLayout.setVisibility(View.VISIBLE);
            }

            // Benefits already given appear as used on load, so a ticket whose meal was exchanged
            // opens with the meal button dimmed and disabled.
            if (_entry.getTicket().isMealExchange()){
                disableMealBenefitButton();
            }

            if (_entry.getTicket().isTransportationExchange()){
                disableTransportationBenefitButton();
            }

            // These status checks run in order and later ones win. VIP sets icon and title, having
            // entered replaces the title, and an invalid entry replaces both. So a VIP who has
            // entered keeps the VIP icon but shows the entered title.
            if (_entry.getStatus()!=null && _entry.getStatus().contentEquals("VIP")) {
                showVIPStatus();
            }

            if (_entry.getTicket().hasEnteredEvent()) {
                showEnteredEventStatus();
            }

            if (!_entry.isValidEntry()){
                invalidEntry();
            }

        }
    }

    /**
     * Locks the screen for an invalid entry: both benefit buttons are disabled and the enter
     * button is hidden. showEnteredEventStatus's title is then overwritten by the invalid title.
     */
    private void invalidEntry(){
        disableMealBenefitButton();
        disableTransportationBenefitButton();
        showEnteredEventStatus();

        _statusIcon.setImageDrawable(null);
        _statusIcon.setImageResource(R.drawable.red_check);
        _statusTitle.setText(getString(R.string.invalid_today_status_title));
    }

    private void showVIPStatus(){
        _statusIcon.setImageResource(R.drawable.ic_vip);
        _statusTitle.setText(getString(R.string.vip_status_title));
    }

    private void disableMealBenefitButton(){
        // Alpha 0.4 dims the button, and its text changes to the given-benefit message as well as
        // disabling clicks.
        _applyMealBtn.setAlpha(0.4f);
        _applyMealBtn.setText(getString(R.string.meal_benefit_given));
        _applyMealBtn.setEnabled(false);
    }

    private void disableTransportationBenefitButton(){
        _benefitBtn.setAlpha(0.4f);
        _benefitBtn.setText(getString(R.string.trasportation_benefit_given));
        _benefitBtn.setEnabled(false);
    }

    private void showEnteredEventStatus(){
        // Hiding the enter button leaves no way to register the same entry again from this screen.
        _enterEventBtn.setVisibility(View.GONE);
        _statusTitle.setText(R.string.has_entered_title);
    }

    /**
     * actions.
     * */
    @OnClick(R.id.applyTransportationBtn)
    public void applyTransportationBenefit(View v) {
        // The button is disabled before the request is sent, so a second tap cannot send another
        // exchange while the first is pending.
        disableTransportationBenefitButton();
        _benefitExchangePresenter.exchangeTransportation(_entry.getEntryId());
    }

    @OnClick(R.id.applyMealBtn)
    public void applyMealBenefit(View v) {
        disableMealBenefitButton();
        _benefitExchangePresenter.exchangeMeal(_entry.getEntryId());
    }

    @OnClick(R.id.closeValidAssistantBtn)
    public void closeThis(View v) {
        this.finish();
    }

    @OnClick(R.id.enteredEventBtn)
    public void registerEnteringEvent(View v) {
        // Unlike the benefit buttons, the enter button stays visible until
        // showSuccessfulEnteringEvent hides it.
        _benefitExchangePresenter.registerEnteringEvent(_entry.getEntryId());
    }

    /**
     * loading.
     * */
    @Override
    public void showError(String title,String error) {
        // Confirming finishes the activity, so any failed request closes this screen.
        SweetAlertDialog errorDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        errorDialog.setTitleText(title)
                .setContentText(error)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showMessage(String title, String message, int type) {
        // type is passed to SweetAlertDialog as its dialog kind. Confirming only dismisses, so the
        // screen stays open.
        SweetAlertDialog messageDialog = new SweetAlertDialog( this, type);
        messageDialog.setTitleText(title)
                .setContentText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void showLoading(String title) {
        loading = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loading.setTitleText(title);
        loading.setCancelable(false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismissWithAnimation();
    }

    @Override
    public void showSuccessfulMealExchange() {
        // Setting the ticket flag keeps _entry in step with the disabled button.
        _entry.getTicket().setMealExchange(true);
        disableMealBenefitButton();

        showMessage("Completado", "Almuerzo entregado.", SweetAlertDialog.SUCCESS_TYPE);
    }

    @Override
    public void showSuccessfulTransportationExchange() {
        _entry.getTicket().setTransportationExchange(true);
        disableTransportationBenefitButton();

        showMessage("Completado", "Transporte aplicado.",SweetAlertDialog.SUCCESS_TYPE);
    }

    @Override
    public void showSuccessfulEnteringEvent() {
        _entry.getTicket().setEnteredEvent(true);
        showEnteredEventStatus();

        showMessage("Completado", "Asistente ha sido ingresado en el evento.",SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * system.
     * */
    public void setUpComponent(Tedx2017Component component) {
        // Builds the benefit exchange component with this activity as the module's view, then
        // injects _benefitExchangePresenter.
        DaggerBenefitExchangeComponent.builder()
                .tedx2017Component(component)
                .benefitExchangeModule(new BenefitExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void injectDependencies() {
        setUpComponent(Tedx2017Application.getApp(this).getComponent());
    }


}
