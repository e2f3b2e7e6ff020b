/*
 * Shows a list of users passed in through fragment arguments and reports taps on them to the
 * hosting activity. getInstance stores the list in a Bundle, and onCreateView inflates and binds
 * the layout. onViewCreated builds the adapter and then fills it from the arguments. The adapter's
 * item callback forwards the tapped position to the activity when the activity implements
 * NoCommentUsersPageListener, and onDestroyView releases the view bindings.
 */
package com.mellatro.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.view.activity.news.listener.NoCommentUsersPageListener;
import com.mellatro.view.adapter.news.NoCommentUsersAdapter;
import com.mellatro.view.fragment.FragmentBase;

import java.util.ArrayList;

public class NoCommentUsersFragment extends FragmentBase
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private static final String EXTRA_USERS = "users";

    private NoCommentUsersAdapter adapter;
    private ArrayList<UserViewDto> users;

    /**
     * リスナ
     */
    private NoCommentUsersPageListener listener;

    private Unbinder unbinder;


    /**
     * The list is stored as Serializable in the arguments, which the framework keeps with the
     * fragment across recreation; a null list is stored as is and later yields no rows.
     */
    public static NoCommentUsersFragment getInstance(ArrayList<UserViewDto> users)
    {
        NoCommentUsersFragment fragment = new NoCommentUsersFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_USERS, users);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // If the activity does not implement the interface, listener stays null and item taps do
        // nothing.
        if (requireActivity() instanceof NoCommentUsersPageListener)
        {
            listener = (NoCommentUsersPageListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_nocomment_users, container, false);

        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the users are inserted, since it creates the adapter they are inserted
        // into.
        initUIComponents();

        Bundle args = getArguments();
        if (args != null)
        {
            // Read back with a cast to the list type; users stays null when there are no arguments
            // or the key is absent.
            users = (ArrayList<UserViewDto>) args.getSerializable(EXTRA_USERS);
        }

        if (users != null)
        {
            adapter.insertUsers(users);
        }
    }

    @Override
    public void onDestroyView()
    {
        destroyUIComponents();

        super.onDestroyView();
    }


    /******************************************************************************
     * Components
     ******************************************************************************/

    /**
     * UIコンポーネントを初期化する.
     */
    private void initUIComponents()
    {
        // recycle view
        adapter = new NoCommentUsersAdapter(requireContext());
        adapter.setListener(position -> {

            // ユーザー選択要求
            if (listener != null)
            {
                // Only the adapter position is passed on, not the UserViewDto at that position.
                listener.onSelectUser(position);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * UIコンポーネントを削除する.
     */
    private void destroyUIComponents()
    {
        // unbinder is null if onCreateView never ran, so onDestroyView does not throw in that
        // case.
        if (unbinder != null)
        {
            unbinder.unbind();
        }
    }

}
