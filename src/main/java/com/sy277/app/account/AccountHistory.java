package com.sy277.app.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.App;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The account store: accounts logged in on this device (latest first) and the current user, kept in
 * SharedPreferences.
 */
public class AccountHistory {
    private static final AccountHistory INSTANCE = new AccountHistory();
    private static final Gson GSON = new Gson();

    public static AccountHistory getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("account_history", Context.MODE_PRIVATE);
    }

    public String getLastAccount() {
        List<String> accounts = getAccountList();
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public List<String> getAccountList() {
        return GSON.fromJson(sp().getString("accounts", "[]"), new TypeToken<List<String>>() {}.getType());
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public UserInfoVo.DataBean getUserInfo() {
        return GSON.fromJson(sp().getString("user", null), UserInfoVo.DataBean.class);
    }

    /** Makes the user the current one and puts the account first in the history. */
    public void save(String account, UserInfoVo.DataBean user) {
        List<String> accounts = new ArrayList<>(getAccountList());
        accounts.remove(account);
        accounts.add(0, account);
        sp().edit().putString("accounts", GSON.toJson(accounts)).putString("user", GSON.toJson(user)).apply();
    }
}
