/*
 * Screen that calls a wallet pass API. Each request method runs the blocking API call on a new
 * background thread, then returns to the main thread with runOnUiThread to read the response,
 * where a return code of "0" means success. The API object is created in onCreate and released in
 * onDestroy, so requests belong between those two calls. The first button fetches a token for the
 * fixed community and pass ids and writes the result into the text view.
 */
package com.miralor.aimi.ui.card;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;

import com.hw.passsdk.WalletPassApi;

public class AddCardActivity extends BaseActivity {
  public static final String PASS_ID = "hwpass.example.demo.pass.membercard";
  public static final String COMMUNITY_ID = "YOUR_COMMUNITY_ID";
  @BindView(R.id.text)
  TextView resultText;
  /**
   * Created in onCreate and released in onDestroy; every request thread reads it, so it is null
   * before onCreate runs.
   */
  private WalletPassApi passApi;

  /**
   * Runs requestPass off the main thread because the call blocks; the response is checked back on
   * the UI thread, and a null response is skipped.
   */
  private void queryPass(final String cardtype) {
    new Thread(new Runnable() { // 开启子线程
      @Override
      public void run() {
        final WalletPassApiResponse response = passApi.requestPass(cardtype);
        // 回到主线程
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (response != null){
              if ("0".equals(response.getReturnCode())) { // 0 是返回成功
              }
            }
          }
        });
      }
    }).start();
  }

  /**
   * Same thread pattern as queryPass, calling createPass with the pass id, community id and card
   * secret.
   */
  private void addPass(final String passID, final String communityID, final String cardSecret) {
    new Thread(new Runnable() { // 开启子线程
      @Override
      public void run() {
        final WalletPassApiResponse response =
            passApi.createPass(passID, communityID, cardSecret);
        // 返回主线程
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if ("0".equals(response.getReturnCode())) { // 0 是返回成功
            }
          }
        });
      }
    }).start();
  }

  /**
   * Requests a token for the community and pass. On the UI thread a "0" code shows the code and
   * returned result, and any other code shows a message with both values. A null response leaves
   * the text unchanged.
   */
  private void fetchToken(final String communityID, final String passID) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        final WalletPassApiResponse response =
            passApi.requestToken(communityID, passID);
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (response != null){
              if ("0".equals(response.getReturnCode())) {
                resultText.setText(response.getReturnCode() + " " + response.getReturnRes());
              } else {
                resultText.setText("gettoken：不可以\n"
                        + " returnCode = " + response.getReturnCode()
                        + "\n returnRes = " + response.getReturnRes());
              }
            }
          }
        });
      }
    }).start();
  }

  /**
   * Deletes the pass named by the secure code off the main thread, then reads the return code on
   * the UI thread.
   */
  private void removePass(final String cardSecureCode) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        final WalletPassApiResponse response =
            passApi.deletePass(cardSecureCode);
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if ("0".equals(response.getReturnCode())){
            }
          }
        });
      }
    }).start();
  }


  @OnClick(R.id.btn1)
  void btn1Click() {
    // The two public constants are passed as the community id and the pass id.
    fetchToken(COMMUNITY_ID, PASS_ID);
  }

  @OnClick(R.id.btn2)
  void btn2Click() {

  }

  @OnClick(R.id.btn3)
  void btn3Click() {

  }

  @OnClick(R.id.btn4)
  void btn4Click() {

  }

  @OnClick(R.id.btn5)
  void btn5Click() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_card);
    // The API must exist before any button click can start a request, which binding in the next
    // line makes possible.
    passApi = new WalletPassApi(this);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // Releases the API object created in onCreate before the superclass teardown runs.
    passApi.release();
    super.onDestroy();
  }
}
